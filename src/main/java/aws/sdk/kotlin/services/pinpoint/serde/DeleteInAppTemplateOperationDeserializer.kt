/*
 * Reads a successful response to the delete-in-app-template call into a
 * DeleteInAppTemplateResponse. Any non-success status goes to throwDeleteInAppTemplateError first,
 * so the builder runs only for successful calls.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteInAppTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteInAppTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInAppTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInAppTemplateResponse {
        if (!call.response.status.isSuccess()) throwDeleteInAppTemplateError(context, call, payload)
        val builder = DeleteInAppTemplateResponse.Builder()
        // A null payload leaves messageBody unset.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
