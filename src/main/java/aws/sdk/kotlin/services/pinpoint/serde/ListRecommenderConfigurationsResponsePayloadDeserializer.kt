/*
 * Converts a ListRecommenderConfigurationsResponse payload by wrapping the bytes in a
 * JsonDeserializer and passing it to deserializeListRecommenderConfigurationsResponseDocument,
 * which returns the built response.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ListRecommenderConfigurationsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeListRecommenderConfigurationsResponsePayload(payload: ByteArray): ListRecommenderConfigurationsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeListRecommenderConfigurationsResponseDocument(deserializer)
}
