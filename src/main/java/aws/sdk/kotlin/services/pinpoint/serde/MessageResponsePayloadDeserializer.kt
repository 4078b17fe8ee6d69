/*
 * Parses a raw JSON byte payload into a MessageResponse by wrapping it in a JsonDeserializer and
 * passing that to the document-level reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MessageResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeMessageResponsePayload(payload: ByteArray): MessageResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeMessageResponseDocument(deserializer)
}
