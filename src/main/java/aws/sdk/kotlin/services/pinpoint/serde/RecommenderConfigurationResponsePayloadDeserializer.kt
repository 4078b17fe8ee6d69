/*
 * Parses a raw JSON byte payload into a RecommenderConfigurationResponse by wrapping the bytes in
 * a JsonDeserializer. It then hands that to the document reader, which does all the field
 * matching.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RecommenderConfigurationResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeRecommenderConfigurationResponsePayload(payload: ByteArray): RecommenderConfigurationResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeRecommenderConfigurationResponseDocument(deserializer)
}
