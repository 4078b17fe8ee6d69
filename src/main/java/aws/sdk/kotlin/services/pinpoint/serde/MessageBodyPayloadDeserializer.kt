/*
 * Decodes a MessageBody from raw bytes via a JsonDeserializer passed to
 * deserializeMessageBodyDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MessageBody
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeMessageBodyPayload(payload: ByteArray): MessageBody {
    val deserializer = JsonDeserializer(payload)
    return deserializeMessageBodyDocument(deserializer)
}
