@file:JvmName("CreateRecommenderConfigurationRequestKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion reference used by the nested builder DSL
internal val awsSdkKotlinServicesPinpointModelCreateRecommenderConfigurationShapeDslBuilderRef: aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape.Companion =
    aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape
