/*
 * Turns a raw JSON byte payload into a TemplateCreateMessageBody by wrapping it in a
 * JsonDeserializer and passing that to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeTemplateCreateMessageBodyPayload(payload: ByteArray): TemplateCreateMessageBody {
    val deserializer = JsonDeserializer(payload)
    return deserializeTemplateCreateMessageBodyDocument(deserializer)
}
