/*
 * Builds a JsonDeserializer over the payload bytes and delegates to the document reader for
 * ApplicationDateRangeKpiResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApplicationDateRangeKpiResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeApplicationDateRangeKpiResponsePayload(payload: ByteArray): ApplicationDateRangeKpiResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApplicationDateRangeKpiResponseDocument(deserializer)
}
