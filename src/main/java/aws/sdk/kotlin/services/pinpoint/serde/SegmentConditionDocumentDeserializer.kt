/*
 * Reads a SegmentCondition from a structured deserializer, and the only member it fills is
 * "SegmentId". The field and object descriptors are rebuilt on every call. The read loop matches
 * each member by its descriptor index and skips any other member, so unknown keys are consumed
 * without failing the read.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentConditionDocument(deserializer: Deserializer): SegmentCondition {
    val builder = SegmentCondition.Builder()
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENTID_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
    // members.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SEGMENTID_DESCRIPTOR.index -> builder.segmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
