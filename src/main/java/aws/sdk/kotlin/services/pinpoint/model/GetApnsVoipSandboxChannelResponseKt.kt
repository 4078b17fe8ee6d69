@file:JvmName("GetApnsVoipSandboxChannelResponseKt")

package aws.sdk.kotlin.services.pinpoint.model

// Companion of ApnsVoipSandboxChannelResponse, used by the builder DSL to create nested values
internal val awsSdkKotlinServicesPinpointModelApnsVoipSandboxChannelResponseDslBuilderRef: ApnsVoipSandboxChannelResponse.Companion = ApnsVoipSandboxChannelResponse.Companion
