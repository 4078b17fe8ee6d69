/*
 * Wraps a raw response body in a JSON deserializer and passes it to the CampaignResponse document
 * reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeCampaignResponsePayload(payload: ByteArray): CampaignResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeCampaignResponseDocument(deserializer)
}
