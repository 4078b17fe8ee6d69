/*
 * Parses a raw byte payload as JSON and returns the ApnsChannelResponse read from its top-level
 * object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApnsChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeApnsChannelResponsePayload(payload: ByteArray): ApnsChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApnsChannelResponseDocument(deserializer)
}
