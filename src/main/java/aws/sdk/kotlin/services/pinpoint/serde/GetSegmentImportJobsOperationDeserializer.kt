/*
 * Reads a GetSegmentImportJobs response. An error status is delegated to
 * throwGetSegmentImportJobsError, and a success body is parsed as a whole into importJobsResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSegmentImportJobsOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentImportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentImportJobsResponse {
        // The helper always throws, so execution continues past this line only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetSegmentImportJobsError(context, call, payload)

        val builder = GetSegmentImportJobsResponse.Builder()
        // With no payload, importJobsResponse stays unset and the response is built without it.
        if (payload != null) {
            builder.importJobsResponse  = deserializeImportJobsResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
