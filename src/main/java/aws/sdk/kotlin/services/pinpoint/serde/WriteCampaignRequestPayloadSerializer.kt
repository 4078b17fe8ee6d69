/*
 * Produces the JSON request body bytes for a WriteCampaignRequest by filling a fresh
 * JsonSerializer through serializeWriteCampaignRequestDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.WriteCampaignRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeWriteCampaignRequestPayload(input: WriteCampaignRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeWriteCampaignRequestDocument(serializer, input)
    return serializer.toByteArray()
}
