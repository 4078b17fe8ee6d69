package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateGcmChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an UpdateGcmChannel HTTP call into an UpdateGcmChannelResponse. A non-success status is
 * rethrown as a typed error, and otherwise the payload, when present, is read as a
 * GcmChannelResponse and set on the builder.
 */
internal class UpdateGcmChannelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGcmChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGcmChannelResponse {
        // Throws for any non-success status before any parsing, so a success body is never
        // mistaken for an error or the reverse.
        if (!call.response.status.isSuccess()) throwUpdateGcmChannelError(context, call, payload)
        val builder = UpdateGcmChannelResponse.Builder()
        if (payload != null) {
            builder.gcmChannelResponse = deserializeGcmChannelResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
