/*
 * Produces the JSON bytes of a CreateRecommenderConfigurationShape by running its document
 * serializer over a new JsonSerializer and returning what it wrote.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateRecommenderConfigurationShapePayload(input: CreateRecommenderConfigurationShape): ByteArray {
    val serializer = JsonSerializer()
    serializeCreateRecommenderConfigurationShapeDocument(serializer, input)
    return serializer.toByteArray()
}
