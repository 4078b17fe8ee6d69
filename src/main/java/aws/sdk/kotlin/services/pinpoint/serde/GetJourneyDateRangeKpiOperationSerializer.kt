/*
 * Builds the GET request for reading a journey KPI over a date range. The three identifiers become
 * path labels, and the time range and paging inputs become optional query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyDateRangeKpiRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetJourneyDateRangeKpiOperationSerializer : HttpSerializer.NonStreaming<GetJourneyDateRangeKpiRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyDateRangeKpiRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // All three labels are checked before any path segment is added, so a missing one
            // throws IllegalArgumentException; the checks also smart-cast them to non-null for
            // encoding.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.journeyId != null) { "journeyId is bound to the URI and must not be null" }
            require(input.kpiName != null) { "kpiName is bound to the URI and must not be null" }
            // For applicationId "app1", journeyId "j1" and kpiName "k", the path is
            // /v1/apps/app1/journeys/j1/kpis/daterange/k.
            path.encodedSegments { 
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("journeys"))
                add(PercentEncoding.SmithyLabel.encode(input.journeyId))
                add(PercentEncoding.Path.encode("kpis"))
                add(PercentEncoding.Path.encode("daterange"))
                add(PercentEncoding.SmithyLabel.encode(input.kpiName))
            }
            // Each query parameter is added only when its input is non-null, so unset inputs are
            // left out of the query.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) { 
                // Both timestamps are sent as ISO 8601 text.
                input.endTime?.let { t ->
                    add("end-time", t.format(TimestampFormat.ISO_8601))
                }
                input.nextToken?.let { t ->
                    add("next-token", t)
                }
                input.pageSize?.let { t ->
                    add("page-size", t)
                }
                input.startTime?.let { t ->
                    add("start-time", t.format(TimestampFormat.ISO_8601))
                }
            }
        }
        return builder
    }
}
