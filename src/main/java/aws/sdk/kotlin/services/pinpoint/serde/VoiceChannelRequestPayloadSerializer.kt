/*
 * Produces the JSON request body bytes for a VoiceChannelRequest by filling a fresh JsonSerializer
 * through the document serializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.VoiceChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeVoiceChannelRequestPayload(input: VoiceChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeVoiceChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}
