@file:JvmName("GetApnsVoipSandboxChannelResponseKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion of ApnsChannelResponse, used by the builder DSL to create nested values
internal val awsSdkKotlinServicesPinpointModelApnsVoipSandboxChannelResponseDslBuilderRef: ApnsChannelResponse.Companion = ApnsChannelResponse.Companion
