/*
 * Wraps a raw JSON byte payload in a JsonDeserializer and hands it to the email channel document
 * reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeEmailChannelResponsePayload(payload: ByteArray): EmailChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeEmailChannelResponseDocument(deserializer)
}
