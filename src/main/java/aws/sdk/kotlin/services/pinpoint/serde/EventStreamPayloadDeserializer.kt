/*
 * Parses a raw JSON reply body into an EventStream by wrapping the bytes in a JsonDeserializer and
 * calling the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EventStream
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeEventStreamPayload(payload: ByteArray): EventStream {
    val deserializer = JsonDeserializer(payload)
    return deserializeEventStreamDocument(deserializer)
}
