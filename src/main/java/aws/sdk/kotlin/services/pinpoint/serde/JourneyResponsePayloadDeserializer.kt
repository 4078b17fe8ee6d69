/*
 * Decodes a JourneyResponse from raw bytes by wrapping them in a JsonDeserializer and calling
 * deserializeJourneyResponseDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeJourneyResponsePayload(payload: ByteArray): JourneyResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyResponseDocument(deserializer)
}
