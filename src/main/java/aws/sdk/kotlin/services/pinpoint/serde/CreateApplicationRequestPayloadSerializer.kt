/*
 * Turns a CreateApplicationRequest into JSON bytes by running the document serializer over a fresh
 * JsonSerializer and returning its output.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateApplicationRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateApplicationRequestPayload(input: CreateApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeCreateApplicationRequestDocument(serializer, input)
    return serializer.toByteArray()
}
