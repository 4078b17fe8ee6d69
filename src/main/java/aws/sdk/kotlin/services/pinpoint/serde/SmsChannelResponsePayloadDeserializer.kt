/*
 * Wraps a raw JSON byte array in a JsonDeserializer and reads it as an SmsChannelResponse through
 * the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeSmsChannelResponsePayload(payload: ByteArray): SmsChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSmsChannelResponseDocument(deserializer)
}
