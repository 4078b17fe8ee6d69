/*
 * Entry point for a JourneyDateRangeKpiResponse payload: the bytes are wrapped in a
 * JsonDeserializer and decoded by deserializeJourneyDateRangeKpiResponseDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyDateRangeKpiResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeJourneyDateRangeKpiResponsePayload(payload: ByteArray): JourneyDateRangeKpiResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyDateRangeKpiResponseDocument(deserializer)
}
