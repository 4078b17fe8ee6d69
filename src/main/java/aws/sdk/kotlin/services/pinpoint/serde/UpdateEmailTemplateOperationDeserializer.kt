/*
 * Converts an UpdateEmailTemplate HTTP response into an UpdateEmailTemplateResponse. Error
 * statuses go to throwUpdateEmailTemplateError, and a successful payload is parsed into
 * messageBody.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateEmailTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEmailTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEmailTemplateResponse {
        // Only 2xx statuses continue past this check, because the error function never returns.
        if (!call.response.status.isSuccess()) {
            throwUpdateEmailTemplateError(context, call, payload)
        }

        val builder = UpdateEmailTemplateResponse.Builder()

        // Without a payload, messageBody stays unset and the response is still built.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
