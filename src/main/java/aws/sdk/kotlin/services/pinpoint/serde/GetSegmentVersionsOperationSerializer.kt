/*
 * Builds the HTTP GET request for GetSegmentVersions. Both IDs go in the URL path and the optional
 * paging values go in the query string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSegmentVersionsOperationSerializer : HttpSerializer.NonStreaming<GetSegmentVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSegmentVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // require throws IllegalArgumentException on a null ID before any path segment is
            // added.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.segmentId != null) { "segmentId is bound to the URI and must not be null" }
            // With applicationId "a1" and segmentId "s1" the path becomes
            // /v1/apps/a1/segments/s1/versions. The IDs go through label encoding so that reserved
            // characters in them are percent-encoded, while the fixed parts use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("segments"))
                add(PercentEncoding.SmithyLabel.encode(input.segmentId))
                add(PercentEncoding.Path.encode("versions"))
            }
            // Each parameter is added only when set, so with pageSize 10 and no token the only
            // query parameter is page-size=10.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.pageSize != null) {
                    add("page-size", input.pageSize)
                }
                if (input.token != null) {
                    add("token", input.token)
                }
            }
        }

        return builder
    }
}
