/*
 * Turns a TemplateActiveVersionRequest into JSON bytes. The document serializer must run before
 * toByteArray so that the returned buffer holds the written structure.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TemplateActiveVersionRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeTemplateActiveVersionRequestPayload(input: TemplateActiveVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeTemplateActiveVersionRequestDocument(serializer, input)
    return serializer.toByteArray()
}
