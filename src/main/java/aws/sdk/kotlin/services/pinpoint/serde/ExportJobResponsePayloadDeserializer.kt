/*
 * Parses a raw JSON reply body into an ExportJobResponse by wrapping the bytes in a
 * JsonDeserializer and calling the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeExportJobResponsePayload(payload: ByteArray): ExportJobResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeExportJobResponseDocument(deserializer)
}
