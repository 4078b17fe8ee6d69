/*
 * Wraps a raw response body in a JSON deserializer and hands it to the document-level reader,
 * which builds the ApplicationsResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApplicationsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeApplicationsResponsePayload(payload: ByteArray): ApplicationsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApplicationsResponseDocument(deserializer)
}
