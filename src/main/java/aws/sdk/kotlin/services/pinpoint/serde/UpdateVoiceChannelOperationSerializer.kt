/*
 * Builds the HTTP PUT request that updates an application's voice channel. The application ID goes
 * into the URL path and the optional channel settings into a JSON body. Each call starts from a
 * new builder and keeps no state.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateVoiceChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateVoiceChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateVoiceChannelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateVoiceChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // This is checked before the path is built, so a null ID throws
            // IllegalArgumentException.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // For the applicationId abc123, the path is v1/apps/abc123/channels/voice. Only
                // the ID is label-encoded, and the fixed segments use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("channels"))
                add(PercentEncoding.Path.encode("voice"))
            }
        }
        if (input.voiceChannelRequest != null) {
            val payload = serializeVoiceChannelRequestPayload(input.voiceChannelRequest)
            builder.body = HttpBody.fromBytes(payload)
        }
        // A body set from the payload is not empty, so it gets a JSON Content-Type unless one is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // an absent payload is sent as an empty JSON object
        if (input.voiceChannelRequest == null) {
            // When the settings are null, the service is sent {} instead of no body.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
