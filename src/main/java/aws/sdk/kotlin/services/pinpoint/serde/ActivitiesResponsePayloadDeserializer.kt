/*
 * Wraps raw response bytes in a JsonDeserializer and hands it to the document reader to produce an
 * ActivitiesResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ActivitiesResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeActivitiesResponsePayload(payload: ByteArray): ActivitiesResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeActivitiesResponseDocument(deserializer)
}
