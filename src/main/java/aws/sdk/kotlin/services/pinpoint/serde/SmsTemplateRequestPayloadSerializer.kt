/*
 * Serializes an SmsTemplateRequest into a JSON byte array using a new JsonSerializer and the
 * document serializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSmsTemplateRequestPayload(input: SmsTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeSmsTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}
