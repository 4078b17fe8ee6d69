/*
 * Builds the HTTP GET request for GetSmsChannel, which carries only the application ID, placed in
 * the URL path, and no query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSmsChannelOperationSerializer : HttpSerializer.NonStreaming<GetSmsChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetSmsChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null applicationId throws IllegalArgumentException before the path is built.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            // applicationId "a1" yields /v1/apps/a1/channels/sms. Only the ID uses label encoding,
            // and the fixed parts use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("channels"))
                add(PercentEncoding.Path.encode("sms"))
            }
        }

        return builder
    }
}
