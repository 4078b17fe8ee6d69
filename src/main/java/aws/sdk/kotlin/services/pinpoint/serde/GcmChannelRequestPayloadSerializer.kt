/*
 * Builds the JSON request body for a GcmChannelRequest by feeding a new JsonSerializer to the
 * document serializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GcmChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeGcmChannelRequestPayload(input: GcmChannelRequest): ByteArray {
    val serializer = JsonSerializer()

    serializeGcmChannelRequestDocument(serializer, input)

    return serializer.toByteArray()
}
