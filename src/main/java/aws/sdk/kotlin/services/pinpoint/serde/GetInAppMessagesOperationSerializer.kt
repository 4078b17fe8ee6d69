/*
 * Builds the HTTP GET request for the in-app messages of one endpoint in one application. Both
 * identifiers go into the path, and no query string or body is set.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetInAppMessagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetInAppMessagesOperationSerializer : HttpSerializer.NonStreaming<GetInAppMessagesRequest> {
    override fun serialize(context: ExecutionContext, input: GetInAppMessagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Either null check throws IllegalArgumentException before any segment is added. Both
            // checks also smart-cast their fields to non-null for the encode calls.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.endpointId) { "endpointId is bound to the URI and must not be null" }
            // The fixed words use plain path encoding, while the two identifiers use label
            // encoding. With applicationId "abc" and endpointId "e1", the path is
            // /v1/apps/abc/endpoints/e1/inappmessages.
            this.path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("endpoints"))
                add(PercentEncoding.SmithyLabel.encode(input.endpointId))
                add(PercentEncoding.Path.encode("inappmessages"))
            }
        }
        return builder
    }
}
