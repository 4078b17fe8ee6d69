@file:JvmName("GetAppResponseKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion of ApplicationResponse, used by the builder DSL to create nested values
internal val awsSdkKotlinServicesPinpointModelApplicationResponseDslBuilderRef: ApplicationResponse.Companion = ApplicationResponse.Companion
