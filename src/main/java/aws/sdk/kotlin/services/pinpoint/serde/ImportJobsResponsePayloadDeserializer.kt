/*
 * Turns a JSON response body into an ImportJobsResponse by handing a JsonDeserializer over the
 * bytes to the document-level reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ImportJobsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeImportJobsResponsePayload(payload: ByteArray): ImportJobsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeImportJobsResponseDocument(deserializer)
}
