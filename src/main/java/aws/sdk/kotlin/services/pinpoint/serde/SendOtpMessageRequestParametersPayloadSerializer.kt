/*
 * Turns a SendOtpMessageRequestParameters into JSON bytes: it runs the document serializer on a
 * fresh JsonSerializer and returns that serializer's output.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SendOtpMessageRequestParameters
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeSendOtpMessageRequestParametersPayload(input: SendOtpMessageRequestParameters): ByteArray {
    val serializer = JsonSerializer()
    serializeSendOtpMessageRequestParametersDocument(serializer, input)
    return serializer.toByteArray()
}
