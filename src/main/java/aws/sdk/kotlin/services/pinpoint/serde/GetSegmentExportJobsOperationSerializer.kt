/*
 * Builds the GET request that lists export jobs for one segment of one application. Both ids are
 * placed in the URL path, and the optional paging values become query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentExportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSegmentExportJobsOperationSerializer : HttpSerializer.NonStreaming<GetSegmentExportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSegmentExportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids are checked before any path segment is written, and a null id throws
            // IllegalArgumentException with this message. The check also lets the ids below be
            // used as non-null values.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.segmentId) { "segmentId is bound to the URI and must not be null" }
            // The fixed words are encoded as path text and the ids as labels; for example,
            // applicationId "a1" and segmentId "s1" produce /v1/apps/a1/segments/s1/jobs/export.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("segments"))
                add(PercentEncoding.SmithyLabel.encode(input.segmentId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.Path.encode("export"))
            }
            // page-size and token are added only when they are set, so they are left out of the
            // query string when null.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.pageSize?.let { pageSize -> add("page-size", pageSize) }
                input.token?.let { token -> add("token", token) }
            }

        }
        return builder
    }
}
