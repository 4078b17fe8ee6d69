/*
 * Decodes a GetEventStream HTTP call into a GetEventStreamResponse, passing any non-success status
 * to throwGetEventStreamError, which always throws.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEventStreamOperationDeserializer : HttpDeserializer.NonStreaming<GetEventStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEventStreamResponse {
        if (!call.response.status.isSuccess()) {
            throwGetEventStreamError(context, call, payload)
        }

        val builder = GetEventStreamResponse.Builder()
        // With a payload, eventStream is filled from it; with none, the field stays unset, and
        // correctErrors still runs before build.
        payload?.let {
            builder.eventStream = deserializeEventStreamPayload(it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
