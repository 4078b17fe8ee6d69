/*
 * Serializes GetExportJobRequest into a GET request whose path carries applicationId and jobId,
 * with no body, query or headers set.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetExportJobOperationSerializer : HttpSerializer.NonStreaming<GetExportJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetExportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both labels are checked before the path is built, so a null value fails with
            // IllegalArgumentException before any segment is added.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.Path.encode("export"))
                // jobId is SmithyLabel-encoded like applicationId; applicationId "app1" and jobId
                // "j9" produce /v1/apps/app1/jobs/export/j9.
                add(PercentEncoding.SmithyLabel.encode(input.jobId))
            }
        }
        return builder
    }
}
