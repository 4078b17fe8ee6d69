/*
 * Converts an UpdateEmailChannel HTTP response into an UpdateEmailChannelResponse. Non-2xx
 * statuses are handed to throwUpdateEmailChannelError; otherwise the payload is parsed into the
 * emailChannelResponse field.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateEmailChannelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEmailChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEmailChannelResponse {
        // The error function returns Nothing, so the builder code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwUpdateEmailChannelError(context, call, payload)
        }

        val builder = UpdateEmailChannelResponse.Builder()

        // A null payload leaves emailChannelResponse unset instead of failing.
        if (payload != null) {
            builder.emailChannelResponse = deserializeEmailChannelResponsePayload(payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
