/*
 * Reads a DeletePushTemplate response: error statuses go to throwDeletePushTemplateError, which
 * always throws, and a successful body becomes the message body of the response.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeletePushTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePushTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeletePushTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePushTemplateResponse {
        if (!call.response.status.isSuccess()) throwDeletePushTemplateError(context, call, payload)
        val builder = DeletePushTemplateResponse.Builder()
        // Without a body, messageBody is left unset, yet correctErrors is still applied to the
        // builder before build.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
