/*
 * Builds the HTTP request for sending messages. It sets the POST method, builds the path from
 * fixed segments plus the application id, and writes a JSON body with a content type header. The
 * method requires applicationId to be set before it builds any part of the URL.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SendMessagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class SendMessagesOperationSerializer : HttpSerializer.NonStreaming<SendMessagesRequest> {
    override fun serialize(context: ExecutionContext, input: SendMessagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // require throws IllegalArgumentException when applicationId is null, so no request is
            // built without a path id.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Only the application id is encoded with SmithyLabel; the fixed segments use Path
                // encoding. An id of "abc" gives the path v1/apps/abc/messages.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("messages"))
            }
        }
        if (input.messageRequest != null) {
            builder.body = HttpBody.fromBytes(serializeMessageRequestPayload(input.messageRequest))
        } else {
            // When there is no messageRequest, the body is the literal "{}" instead of being
            // empty.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
        }
        // setMissing leaves any Content-Type that is already on the builder in place and adds
        // "application/json" only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
