/*
 * Writes a SimpleCondition as one JSON object, passing each of its three optional nested members
 * to that member's own serializer function.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SimpleCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSimpleConditionDocument(serializer: Serializer, input: SimpleCondition) {
    // The JSON key names are written exactly as given here, including the lower-case
    // "segmentDimensions".
    val EVENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventCondition"))
    val SEGMENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentCondition"))
    val SEGMENTDIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segmentDimensions"))
    // Registers all three field descriptors on the object descriptor that serializeStruct receives
    // for this object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTCONDITION_DESCRIPTOR)
        field(SEGMENTCONDITION_DESCRIPTOR)
        field(SEGMENTDIMENSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so an input with all three null becomes the
        // empty object {}.
        input.eventCondition?.let { field(EVENTCONDITION_DESCRIPTOR, it, ::serializeEventConditionDocument) }
        input.segmentCondition?.let { field(SEGMENTCONDITION_DESCRIPTOR, it, ::serializeSegmentConditionDocument) }
        input.segmentDimensions?.let { field(SEGMENTDIMENSIONS_DESCRIPTOR, it, ::serializeSegmentDimensionsDocument) }
    }
}
