/*
 * Parses a raw GcmChannelResponse body by wrapping the bytes in a JsonDeserializer and handing it
 * to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GcmChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public fun deserializeGcmChannelResponsePayload(payload: ByteArray): GcmChannelResponse {

    val deserializer = JsonDeserializer(payload)

    return deserializeGcmChannelResponseDocument(deserializer)
}
