/*
 * Produces the GET request for GetEventStream, whose only path label is applicationId; no body,
 * query or headers are added here.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetEventStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetEventStreamOperationSerializer : HttpSerializer.NonStreaming<GetEventStreamRequest> {
    override fun serialize(context: ExecutionContext, input: GetEventStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null applicationId stops serialization with IllegalArgumentException, since the
            // path cannot be built without it.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // The label goes through SmithyLabel encoding, unlike the fixed segments; for
                // applicationId "app1" the segments form /v1/apps/app1/eventstream.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("eventstream"))
            }
        }
        return builder
    }
}
