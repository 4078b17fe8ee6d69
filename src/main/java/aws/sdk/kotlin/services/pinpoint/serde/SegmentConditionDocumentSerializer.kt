/*
 * Writes a SegmentCondition as a struct whose single member is "SegmentId", matching the name that
 * deserializeSegmentConditionDocument reads.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSegmentConditionDocument(serializer: Serializer, input: SegmentCondition) {
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When segmentId is null the member is left out of the output entirely instead of being
        // written as a null value.
        input.segmentId?.let { field(SEGMENTID_DESCRIPTOR, it) }
    }
}
