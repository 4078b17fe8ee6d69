/*
 * Converts the HTTP result of the date-range KPI call into a GetApplicationDateRangeKpiResponse. A
 * non-success status goes to throwGetApplicationDateRangeKpiError; otherwise the whole payload is
 * parsed as the response's single body member.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApplicationDateRangeKpiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetApplicationDateRangeKpiOperationDeserializer : HttpDeserializer.NonStreaming<GetApplicationDateRangeKpiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApplicationDateRangeKpiResponse {
        val response = call.response
        // throwGetApplicationDateRangeKpiError returns Nothing, so the builder code below runs
        // only for success statuses.
        if (!response.status.isSuccess()) throwGetApplicationDateRangeKpiError(context, call, payload)

        val builder = GetApplicationDateRangeKpiResponse.Builder()
        // A null payload leaves applicationDateRangeKpiResponse unset instead of failing.
        if (payload != null) {
            builder.applicationDateRangeKpiResponse = deserializeApplicationDateRangeKpiResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
