@file:JvmName("CreatePushTemplateResponseKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion reference used by the nested builder DSL
internal val awsSdkKotlinServicesPinpointModelCreateTemplateMessageBodyDslBuilderRef: aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody.Companion =
    aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody
