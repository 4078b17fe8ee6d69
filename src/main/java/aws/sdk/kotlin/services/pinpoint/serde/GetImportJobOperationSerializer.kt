/*
 * Builds the HTTP GET request that fetches a single import job. Both identifiers are checked for
 * null and then placed as labeled path segments, so applicationId "abc" and jobId "j1" give
 * /v1/apps/abc/jobs/import/j1. No query string or body is set.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetImportJobOperationSerializer : HttpSerializer.NonStreaming<GetImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each check throws IllegalArgumentException before any segment is added. The checks
            // also smart-cast both fields to non-null for the encode calls below.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
            this.path.encodedSegments {
                // The fixed words use plain path encoding, while the two caller-supplied
                // identifiers use label encoding.
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.Path.encode("import"))
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
            }
        }
        return builder
    }
}
