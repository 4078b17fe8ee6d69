/*
 * Turns a create-import-job HTTP response into a CreateImportJobResponse, parsing the body with
 * deserializeImportJobResponsePayload.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateImportJobOperationDeserializer : HttpDeserializer.NonStreaming<CreateImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateImportJobResponse {
        // A non-success status is handed to throwCreateImportJobError before any builder is made.
        if (!call.response.status.isSuccess()) throwCreateImportJobError(context, call, payload)
        val builder = CreateImportJobResponse.Builder()
        // With no payload, importJobResponse stays unset and the built response carries no job.
        if (payload != null) {
            builder.importJobResponse = deserializeImportJobResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
