/*
 * Maps an UpdateInAppTemplate HTTP response to an UpdateInAppTemplateResponse, with the JSON body
 * parsed into messageBody.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateInAppTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateInAppTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateInAppTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateInAppTemplateResponse {
        // throwUpdateInAppTemplateError returns Nothing, so the lines below run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwUpdateInAppTemplateError(context, call, payload)
        val builder = UpdateInAppTemplateResponse.Builder()
        // A null payload leaves messageBody unset instead of failing.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
