/*
 * Wraps a raw response body in a JSON deserializer and delegates to the document reader to produce
 * a BaiduChannelResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.BaiduChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeBaiduChannelResponsePayload(payload: ByteArray): BaiduChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeBaiduChannelResponseDocument(deserializer)
}
