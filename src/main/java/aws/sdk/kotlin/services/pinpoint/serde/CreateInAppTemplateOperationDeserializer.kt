/*
 * Reads a successful CreateInAppTemplate response into its response model and hands any
 * non-success status to throwCreateInAppTemplateError.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateInAppTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateInAppTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateInAppTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateInAppTemplateResponse {
        // The throw helper returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) { throwCreateInAppTemplateError(context, call, payload) }
        val builder = CreateInAppTemplateResponse.Builder()
        // A null payload leaves templateCreateMessageBody unset rather than failing.
        if (payload != null) { builder.templateCreateMessageBody = deserializeTemplateCreateMessageBodyPayload(payload) }
        builder.correctErrors()
        return builder.build()
    }
}
