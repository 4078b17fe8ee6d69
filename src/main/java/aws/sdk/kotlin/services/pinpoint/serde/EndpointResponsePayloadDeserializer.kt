/*
 * Parses a raw JSON reply body into an EndpointResponse by wrapping the bytes in a
 * JsonDeserializer and calling the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeEndpointResponsePayload(payload: ByteArray): EndpointResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeEndpointResponseDocument(deserializer)
}
