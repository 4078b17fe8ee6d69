/*
 * Reads a SimpleCondition from a JSON object. Each key is matched to one of three struct
 * descriptors, and the nested object goes to the matching document deserializer, which reads from
 * the same deserializer instance. Unmatched keys are skipped, and the loop ends when
 * findNextFieldIndex returns null at the object's close.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EventCondition
import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SimpleCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSimpleConditionDocument(deserializer: Deserializer): SimpleCondition {
    val builder = SimpleCondition.Builder()
    val EVENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventCondition"))
    val SEGMENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentCondition"))
    // This key is the lower-case segmentDimensions as written here, unlike the two keys above.
    // Keys are matched against the JsonSerialName given, so changing its spelling changes which
    // JSON key is read.
    val SEGMENTDIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segmentDimensions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTCONDITION_DESCRIPTOR)
        field(SEGMENTCONDITION_DESCRIPTOR)
        field(SEGMENTDIMENSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the child consumes its whole nested
                // object before the loop asks for the next key. A repeated key overwrites the
                // earlier value.
                EVENTCONDITION_DESCRIPTOR.index -> builder.eventCondition = deserializeEventConditionDocument(deserializer)
                SEGMENTCONDITION_DESCRIPTOR.index -> builder.segmentCondition = deserializeSegmentConditionDocument(deserializer)
                SEGMENTDIMENSIONS_DESCRIPTOR.index -> builder.segmentDimensions = deserializeSegmentDimensionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
