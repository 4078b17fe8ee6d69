/*
 * Builds the HTTP GET request that fetches one application, with the path v1/apps/{applicationId}
 * and no body, headers or query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAppOperationSerializer : HttpSerializer.NonStreaming<GetAppRequest> {
    override fun serialize(context: ExecutionContext, input: GetAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null applicationId throws IllegalArgumentException before any path segment is
            // added, because the path cannot be formed without it.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // The id is encoded as a label, while the fixed segments use Path encoding, so an
                // id of app123 gives the path /v1/apps/app123.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            }
        }
        return builder
    }
}
