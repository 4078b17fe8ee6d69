/*
 * Parses response body bytes as JSON and reads the top-level object as a VoiceChannelResponse
 * through the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.VoiceChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeVoiceChannelResponsePayload(payload: ByteArray): VoiceChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeVoiceChannelResponseDocument(deserializer)
}
