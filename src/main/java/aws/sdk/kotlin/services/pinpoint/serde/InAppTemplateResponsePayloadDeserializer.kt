/*
 * Parses a byte payload as JSON and returns the InAppTemplateResponse produced by
 * deserializeInAppTemplateResponseDocument from that JsonDeserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeInAppTemplateResponsePayload(payload: ByteArray): InAppTemplateResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeInAppTemplateResponseDocument(deserializer)
}
