/*
 * Builds the DELETE request at /v1/apps/{applicationId}/channels/baidu with no body. Only the
 * application id is taken from the input.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteBaiduChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteBaiduChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteBaiduChannelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBaiduChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null applicationId makes require throw IllegalArgumentException before any path
            // segment is added.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            // Each fixed segment is path-encoded, while the id is label-encoded, so it stays a
            // single segment between "apps" and "channels".
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("channels"))
                add(PercentEncoding.Path.encode("baidu"))
            }
        }
        return builder
    }
}
