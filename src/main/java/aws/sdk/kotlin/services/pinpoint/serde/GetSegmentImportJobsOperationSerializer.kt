/*
 * Builds the GET request that lists a segment's import jobs, with no body. The application and
 * segment ids become path labels, and the optional page size and token go in the query string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSegmentImportJobsOperationSerializer : HttpSerializer.NonStreaming<GetSegmentImportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSegmentImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids must be non-null; a null one throws IllegalArgumentException naming the
            // field before the path is built.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.segmentId != null) { "segmentId is bound to the URI and must not be null" }
            // Example: applicationId a and segmentId s give the path
            // /v1/apps/a/segments/s/jobs/import.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("segments"))
                add(PercentEncoding.SmithyLabel.encode(input.segmentId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.Path.encode("import"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each query parameter is added only when its input is non-null; with both null,
                // the URL has no query parameters.
                if (input.pageSize != null) add("page-size", input.pageSize)
                if (input.token != null) add("token", input.token)
            }
        }
        return builder
    }
}
