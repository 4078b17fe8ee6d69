/*
 * Wraps a raw JSON response body in a JsonDeserializer and passes it to the matching document
 * reader, which returns the finished activity metrics response.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionActivityMetricsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeJourneyExecutionActivityMetricsResponsePayload(payload: ByteArray): JourneyExecutionActivityMetricsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyExecutionActivityMetricsResponseDocument(deserializer)
}
