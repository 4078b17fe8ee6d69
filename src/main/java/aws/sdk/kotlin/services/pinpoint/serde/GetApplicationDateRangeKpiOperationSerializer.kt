/*
 * Builds the GET request for an application's KPI over a date range. applicationId and kpiName
 * fill the path v1/apps/{applicationId}/kpis/daterange/{kpiName}, and each of four optional inputs
 * becomes a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApplicationDateRangeKpiRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetApplicationDateRangeKpiOperationSerializer : HttpSerializer.NonStreaming<GetApplicationDateRangeKpiRequest> {
    override fun serialize(context: ExecutionContext, input: GetApplicationDateRangeKpiRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both path labels are checked before the path is built, so a null in either one
            // throws IllegalArgumentException and no path is produced.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.kpiName != null) { "kpiName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("kpis"))
                add(PercentEncoding.Path.encode("daterange"))
                add(PercentEncoding.SmithyLabel.encode(input.kpiName))
            }
            // Query values are supplied decoded and encoded with SmithyLabel; any parameter left
            // null is left out entirely.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Start and end times are written as ISO 8601 text, and each one is optional on
                // its own.
                input.endTime?.let { add("end-time", it.format(TimestampFormat.ISO_8601)) }
                input.nextToken?.let { add("next-token", it) }
                input.pageSize?.let { add("page-size", it) }
                input.startTime?.let { add("start-time", it.format(TimestampFormat.ISO_8601)) }
            }
        }
        return builder
    }
}
