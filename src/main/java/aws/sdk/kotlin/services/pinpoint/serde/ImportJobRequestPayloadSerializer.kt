/*
 * Produces the JSON request body bytes for an ImportJobRequest by writing the document into a
 * fresh JsonSerializer and returning its bytes.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeImportJobRequestPayload(input: ImportJobRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeImportJobRequestDocument(serializer, input)
    return serializer.toByteArray()
}
