@file:JvmName("CreateAppRequestKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion reference used by the CreateAppRequest builder DSL
@JvmField
internal val awsSdkKotlinServicesPinpointModelCreateApplicationRequestDslBuilderRef: CreateApplicationRequest.Companion =
        CreateApplicationRequest.Companion
