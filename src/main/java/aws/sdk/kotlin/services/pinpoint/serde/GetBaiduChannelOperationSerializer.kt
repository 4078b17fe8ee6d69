/*
 * Builds an HTTP GET for a GetBaiduChannelRequest on the path
 * /v1/apps/{applicationId}/channels/baidu, with no query parameters and no body. The fixed
 * segments use path encoding, while the application id uses label encoding and is added as one
 * segment of its own.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetBaiduChannelOperationSerializer : HttpSerializer.NonStreaming<GetBaiduChannelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetBaiduChannelRequest
    ): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.GET
            // A null applicationId fails here with IllegalArgumentException, before any path
            // segment is added.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("channels"))
                add(PercentEncoding.Path.encode("baidu"))
            }
        }
}
