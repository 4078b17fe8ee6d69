/*
 * Turns the HTTP response of the update-template-active-version call into a response object, and
 * sends any non-success status to the shared error function first.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateTemplateActiveVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTemplateActiveVersionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTemplateActiveVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTemplateActiveVersionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so the code below runs only for success
            // statuses.
            throwUpdateTemplateActiveVersionError(context, call, payload)
        }

        val builder = UpdateTemplateActiveVersionResponse.Builder()
        // A null payload leaves messageBody unset, and correctErrors still runs before build.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
