/*
 * Turns a raw JSON byte payload into an ApplicationResponse by handing a JsonDeserializer to the
 * document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApplicationResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeApplicationResponsePayload(payload: ByteArray): ApplicationResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApplicationResponseDocument(deserializer)
}
