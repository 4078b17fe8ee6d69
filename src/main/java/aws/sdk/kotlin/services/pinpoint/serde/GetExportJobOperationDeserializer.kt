/*
 * Maps a GetExportJob HTTP call to a GetExportJobResponse. On a non-success status
 * throwGetExportJobError throws a Pinpoint exception, and on success any payload is decoded into
 * exportJobResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExportJobOperationDeserializer : HttpDeserializer.NonStreaming<GetExportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExportJobResponse {
        if (!call.response.status.isSuccess()) {
            throwGetExportJobError(context, call, payload)
        }

        val builder = GetExportJobResponse.Builder()
        payload?.let {
            builder.exportJobResponse = deserializeExportJobResponsePayload(it)
        }
        // Runs after the optional payload assignment, so it sees exportJobResponse whether that
        // field was set or left unset.
        builder.correctErrors()
        return builder.build()
    }
}
