/*
 * Writes a StartCondition as a JSON object with up to three keys. Description is written as a
 * string. The two struct members are nested objects, each written by its own document serializer,
 * which is passed as a function reference. Any member that is null is omitted.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EventStartCondition
import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.sdk.kotlin.services.pinpoint.model.StartCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartConditionDocument(serializer: Serializer, input: StartCondition) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EVENTSTARTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventStartCondition"))
    val SEGMENTSTARTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentStartCondition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EVENTSTARTCONDITION_DESCRIPTOR)
        field(SEGMENTSTARTCONDITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Passing the serializer function makes the nested object be written in place inside this
        // struct, between the surrounding keys.
        input.eventStartCondition?.let { field(EVENTSTARTCONDITION_DESCRIPTOR, it, ::serializeEventStartConditionDocument) }
        // SegmentStartCondition holds a SegmentCondition, so the generic segment condition
        // serializer writes it rather than a dedicated one.
        input.segmentStartCondition?.let { field(SEGMENTSTARTCONDITION_DESCRIPTOR, it, ::serializeSegmentConditionDocument) }
    }
}
