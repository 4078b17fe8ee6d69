/*
 * Builds the GET request for an activity's execution metrics within a journey. Three ids become
 * path labels in a fixed order, and the two paging inputs become optional query parameters; the
 * request has no body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionActivityMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJourneyExecutionActivityMetricsOperationSerializer : HttpSerializer.NonStreaming<GetJourneyExecutionActivityMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: GetJourneyExecutionActivityMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each of the three ids is checked for null before any segment is written, and the
            // checks smart-cast them for the encode calls.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.journeyId != null) { "journeyId is bound to the URI and must not be null" }
            require(input.journeyActivityId != null) { "journeyActivityId is bound to the URI and must not be null" }
            // Example: applicationId a, journeyId j and journeyActivityId x give the path
            // /v1/apps/a/journeys/j/activities/x/execution-metrics.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("journeys"))
                add(PercentEncoding.SmithyLabel.encode(input.journeyId))
                add(PercentEncoding.Path.encode("activities"))
                add(PercentEncoding.SmithyLabel.encode(input.journeyActivityId))
                add(PercentEncoding.Path.encode("execution-metrics"))
            }
            // Values are given unencoded here, and the SmithyLabel encoding is passed for them.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Null inputs are omitted, so with only nextToken "t1" set the query is
                // next-token=t1.
                if (input.nextToken != null) add("next-token", input.nextToken)
                if (input.pageSize != null) add("page-size", input.pageSize)
            }
        }
        return builder
    }
}
