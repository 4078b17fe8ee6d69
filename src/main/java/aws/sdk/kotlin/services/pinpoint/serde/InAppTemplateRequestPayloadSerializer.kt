/*
 * Turns an InAppTemplateRequest into JSON bytes: a fresh JsonSerializer is filled by
 * serializeInAppTemplateRequestDocument and then read out with toByteArray.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeInAppTemplateRequestPayload(input: InAppTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeInAppTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}
