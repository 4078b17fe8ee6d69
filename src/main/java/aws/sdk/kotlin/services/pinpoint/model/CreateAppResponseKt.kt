@file:JvmName("CreateAppResponseKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion reference used by the CreateAppResponse builder DSL
@JvmField
internal val awsSdkKotlinServicesPinpointModelApplicationResponseDslBuilderRef: ApplicationResponse.Companion =
        ApplicationResponse.Companion
