/*
 * Parses a raw JSON byte payload into a SegmentsResponse by wrapping it in a JsonDeserializer and
 * handing that to deserializeSegmentsResponseDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeSegmentsResponsePayload(payload: ByteArray): SegmentsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSegmentsResponseDocument(deserializer)
}
