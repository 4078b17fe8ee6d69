/*
 * Builds the HTTP GET request for GetSegments, with the application ID in the path and optional
 * paging values as query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSegmentsOperationSerializer : HttpSerializer.NonStreaming<GetSegmentsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSegmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null applicationId fails here with IllegalArgumentException, before any segment is
            // added.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            // applicationId "a1" gives /v1/apps/a1/segments. The ID passes through label encoding,
            // while the fixed parts use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("segments"))
            }
            // page-size and token are each added only when non-null, so with neither set no query
            // parameter is added.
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
