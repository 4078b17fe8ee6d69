/*
 * Produces the JSON request body bytes for a WriteJourneyRequest by filling a fresh JsonSerializer
 * through serializeWriteJourneyRequestDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.WriteJourneyRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeWriteJourneyRequestPayload(input: WriteJourneyRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeWriteJourneyRequestDocument(serializer, input)
    return serializer.toByteArray()
}
