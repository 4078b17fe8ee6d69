/*
 * Maps the HTTP response of the update-voice-channel call to an UpdateVoiceChannelResponse.
 * Non-success statuses go to throwUpdateVoiceChannelError, which never returns.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateVoiceChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVoiceChannelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVoiceChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVoiceChannelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateVoiceChannelError(context, call, payload)
        }

        // This line is reached only for success statuses.
        val builder = UpdateVoiceChannelResponse.Builder()
        // Without a payload, voiceChannelResponse stays unset, and correctErrors is still applied
        // before build.
        if (payload != null) {
            builder.voiceChannelResponse = deserializeVoiceChannelResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
