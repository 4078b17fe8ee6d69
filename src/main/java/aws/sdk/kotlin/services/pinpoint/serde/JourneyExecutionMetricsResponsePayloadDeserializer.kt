/*
 * Parses a raw JSON response body with a JsonDeserializer and delegates to the journey execution
 * metrics document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionMetricsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeJourneyExecutionMetricsResponsePayload(payload: ByteArray): JourneyExecutionMetricsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyExecutionMetricsResponseDocument(deserializer)
}
