/*
 * Reads a GetSegmentExportJobs response. A non-success status is handed to
 * throwGetSegmentExportJobsError, and otherwise the whole body is parsed into exportJobsResponse
 * on a new builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentExportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSegmentExportJobsOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentExportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentExportJobsResponse {
        // The error helper returns Nothing, so an error status never reaches the builder code
        // below.
        if (!call.response.status.isSuccess()) throwGetSegmentExportJobsError(context, call, payload)

        val builder = GetSegmentExportJobsResponse.Builder()
        // A null payload leaves exportJobsResponse unset, but correctErrors and build still run.
        if (payload != null) {
            builder.exportJobsResponse  = deserializeExportJobsResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
