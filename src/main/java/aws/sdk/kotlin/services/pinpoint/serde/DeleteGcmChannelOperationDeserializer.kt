/*
 * Reads a successful response to the delete-GCM-channel call into a DeleteGcmChannelResponse. A
 * non-success status goes to throwDeleteGcmChannelError, which always throws, so the builder below
 * runs only on success.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteGcmChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGcmChannelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGcmChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGcmChannelResponse {
        if (!call.response.status.isSuccess()) throwDeleteGcmChannelError(context, call, payload)
        val builder = DeleteGcmChannelResponse.Builder()
        // If there is no payload, gcmChannelResponse stays unset.
        if (payload != null) {
            builder.gcmChannelResponse = deserializeGcmChannelResponsePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
