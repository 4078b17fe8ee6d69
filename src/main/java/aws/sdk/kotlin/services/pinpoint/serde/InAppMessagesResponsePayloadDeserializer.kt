/*
 * Wraps raw response bytes in a JsonDeserializer and hands it to
 * deserializeInAppMessagesResponseDocument, which returns the built InAppMessagesResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessagesResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeInAppMessagesResponsePayload(payload: ByteArray): InAppMessagesResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeInAppMessagesResponseDocument(deserializer)
}
