/*
 * Produces the JSON bytes for an EmailTemplateRequest by running the document serializer on a new
 * JsonSerializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeEmailTemplateRequestPayload(input: EmailTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeEmailTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}
