/*
 * Reads a successful response to the delete-event-stream call into a DeleteEventStreamResponse.
 * Any non-success status goes to throwDeleteEventStreamError, which always throws, so the builder
 * is reached only on success.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteEventStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEventStreamOperationDeserializer : HttpDeserializer.NonStreaming<DeleteEventStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteEventStreamResponse {
        if (!call.response.status.isSuccess()) throwDeleteEventStreamError(context, call, payload)
        val builder = DeleteEventStreamResponse.Builder()
        // With no payload, eventStream stays unset.
        if (payload != null) {
            builder.eventStream = deserializeEventStreamPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
