/*
 * Produces the JSON request body for an EmailChannelRequest. It runs the document serializer on a
 * new JsonSerializer and returns the resulting bytes.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeEmailChannelRequestPayload(input: EmailChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeEmailChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}
