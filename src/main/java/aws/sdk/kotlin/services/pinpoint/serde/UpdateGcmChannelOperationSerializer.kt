/*
 * Builds the PUT request that updates an application's GCM channel, at the path
 * v1/apps/{applicationId}/channels/gcm. The request always carries a JSON body: the serialized
 * channel settings when given, otherwise an empty object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateGcmChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateGcmChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateGcmChannelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGcmChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null applicationId fails here with IllegalArgumentException, before any path segment
        // is added.
        requireNotNull(input.applicationId){"applicationId is bound to the URI and must not be null"}
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("apps"))
            // Only the caller-supplied id goes through label encoding; the other segments are
            // fixed path text.
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("channels"))
            add(PercentEncoding.Path.encode("gcm"))
        }
        if (input.gcmChannelRequest != null) {
            builder.body = HttpBody.fromBytes(serializeGcmChannelRequestPayload(input.gcmChannelRequest))
        }
        // Content-Type is set only when a body was attached, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        // With no channel settings, "{}" is sent, so the server still receives a JSON object
        // rather than an empty body.
        if (input.gcmChannelRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
