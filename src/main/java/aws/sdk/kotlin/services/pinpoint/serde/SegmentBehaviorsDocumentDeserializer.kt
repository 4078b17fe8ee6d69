/*
 * Reads a JSON object into SegmentBehaviors. Its only recognised member is Recency, a nested
 * object read by deserializeRecencyDimensionDocument from the same deserializer. Every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RecencyDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentBehaviorsDocument(deserializer: Deserializer): SegmentBehaviors {
    val builder = SegmentBehaviors.Builder()
    val RECENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Recency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECENCY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The RecencyDimension reader registers no fields, so the nested object is
                // consumed whole. The resulting recency value has nothing set inside it.
                RECENCY_DESCRIPTOR.index -> builder.recency = deserializeRecencyDimensionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
