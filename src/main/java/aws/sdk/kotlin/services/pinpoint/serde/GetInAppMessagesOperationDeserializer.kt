/*
 * Turns the HTTP call for an endpoint's in-app messages into a GetInAppMessagesResponse. An
 * unsuccessful status goes to throwGetInAppMessagesError; otherwise the body is parsed.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetInAppMessagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInAppMessagesOperationDeserializer : HttpDeserializer.NonStreaming<GetInAppMessagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInAppMessagesResponse {
        // The error function returns Nothing, so execution stops here for any non-success status.
        if (!call.response.status.isSuccess()) throwGetInAppMessagesError(context, call, payload)
        val builder = GetInAppMessagesResponse.Builder()
        // A null payload leaves inAppMessagesResponse unset instead of failing.
        if (payload != null) {
            builder.inAppMessagesResponse = deserializeInAppMessagesResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
