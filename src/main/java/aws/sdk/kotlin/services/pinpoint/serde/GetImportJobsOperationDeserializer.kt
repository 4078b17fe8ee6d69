/*
 * Turns the HTTP call for listing import jobs into a GetImportJobsResponse. An unsuccessful status
 * goes to throwGetImportJobsError; otherwise the body is parsed.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetImportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetImportJobsOperationDeserializer : HttpDeserializer.NonStreaming<GetImportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImportJobsResponse {
        // throwGetImportJobsError returns Nothing, so no builder is created for an error status.
        if (!call.response.status.isSuccess()) throwGetImportJobsError(context, call, payload)
        val builder = GetImportJobsResponse.Builder()
        // A null payload leaves importJobsResponse unset instead of failing.
        if (payload != null) {
            builder.importJobsResponse = deserializeImportJobsResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
