/*
 * Produces the JSON bytes for a MessageRequest: serializeMessageRequestDocument fills a new
 * JsonSerializer, whose toByteArray result is returned.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MessageRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeMessageRequestPayload(input: MessageRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeMessageRequestDocument(serializer, input)
    return serializer.toByteArray()
}
