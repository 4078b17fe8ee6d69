/*
 * Turns a raw JSON response body into an ImportJobResponse by wrapping the bytes in a
 * JsonDeserializer and passing it to the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ImportJobResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * Deserializes [ImportJobResponse] [ByteArray] payload
 */
public fun deserializeImportJobResponsePayload(payload: ByteArray): ImportJobResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeImportJobResponseDocument(deserializer)
}
