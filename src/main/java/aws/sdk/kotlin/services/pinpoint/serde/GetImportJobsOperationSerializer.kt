/*
 * Builds the HTTP GET request that lists the import jobs of one application. applicationId goes
 * into the path, and the optional paging values go into the query string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetImportJobsOperationSerializer : HttpSerializer.NonStreaming<GetImportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: GetImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null applicationId throws IllegalArgumentException before any part of the URL is
            // built, and the check smart-casts it to non-null for encoding.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            this.path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Only this caller-supplied value uses label encoding; the fixed words use plain
                // path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.Path.encode("import"))
            }
            // Null values are left out rather than sent empty. With applicationId "abc", pageSize
            // 10 and no token, the URL becomes /v1/apps/abc/jobs/import?page-size=10.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.pageSize != null) add("page-size", input.pageSize)
                if (input.token != null) add("token", input.token)
            }
        }
        return builder
    }
}
