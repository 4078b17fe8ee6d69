/*
 * Parses a JSON response body into an ExportJobsResponse by wrapping the bytes in a
 * JsonDeserializer and handing it to the document-level reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ExportJobsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeExportJobsResponsePayload(payload: ByteArray): ExportJobsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeExportJobsResponseDocument(deserializer)
}
