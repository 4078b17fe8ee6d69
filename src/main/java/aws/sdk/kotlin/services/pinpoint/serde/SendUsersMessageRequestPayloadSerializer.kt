/*
 * Produces the JSON request body as bytes by running the document serializer against a fresh
 * JsonSerializer and returning its buffer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeSendUsersMessageRequestPayload(input: SendUsersMessageRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeSendUsersMessageRequestDocument(serializer, input)
    return serializer.toByteArray()
}
