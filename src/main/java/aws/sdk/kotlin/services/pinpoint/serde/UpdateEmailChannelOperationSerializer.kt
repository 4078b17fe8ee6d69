/*
 * Builds the HTTP PUT request for UpdateEmailChannel. Only applicationId is taken from the input
 * for the path; the remaining segments are fixed. The emailChannelRequest member, if set, becomes
 * the JSON body; if it is null, an empty JSON object is sent instead.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateEmailChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateEmailChannelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEmailChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null applicationId fails here with IllegalArgumentException before any path
            // segment is added; the check also smart-casts it for encoding.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            // Example: applicationId app1 produces /v1/apps/app1/channels/email.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("channels"))
                add(PercentEncoding.Path.encode("email"))
            }
        }

        if (input.emailChannelRequest != null) {
            val serializedPayload = serializeEmailChannelRequestPayload(input.emailChannelRequest)
            builder.body = HttpBody.fromBytes(serializedPayload)
        }
        // Content-Type is added only when the body is non-empty and the header is not already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // A missing payload member still yields the body {} with a JSON content type.
        if (input.emailChannelRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
