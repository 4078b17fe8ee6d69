/*
 * Turns a request into JSON bytes by running the document serializer against a fresh JSON
 * serializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Each call builds its own serializer, so calls share no state.
 */
fun serializePushNotificationTemplateRequestPayload(input: PushNotificationTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializePushNotificationTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}
