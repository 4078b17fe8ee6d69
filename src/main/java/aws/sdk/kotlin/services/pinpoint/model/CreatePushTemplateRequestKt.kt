@file:JvmName("CreatePushTemplateRequestKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion reference used by the nested builder DSL
internal val awsSdkKotlinServicesPinpointModelPushNotificationTemplateRequestDslBuilderRef: aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest.Companion =
    aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest
