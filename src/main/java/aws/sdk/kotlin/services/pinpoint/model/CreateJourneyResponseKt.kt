@file:JvmName("CreateJourneyResponseKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion reference used by the nested builder DSL
internal val awsSdkKotlinServicesPinpointModelJourneyResponseDslBuilderRef: aws.sdk.kotlin.services.pinpoint.model.JourneyResponse.Companion =
    aws.sdk.kotlin.services.pinpoint.model.JourneyResponse
