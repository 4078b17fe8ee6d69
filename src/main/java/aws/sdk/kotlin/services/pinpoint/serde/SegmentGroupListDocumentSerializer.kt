/*
 * Writes a SegmentGroupList as a JSON object, mirroring the deserializer's keys. Groups becomes an
 * array whose elements are each written by serializeSegmentGroupDocument, and Include is written
 * as its enum value string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSegmentGroupListDocument(serializer: Serializer, input: SegmentGroupList) {
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Include"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(GROUPS_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null groups list leaves the key out, while an empty list writes an empty array.
        if (input.groups != null) {
            listField(GROUPS_DESCRIPTOR) {
                for (el0 in input.groups) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSegmentGroupDocument))
                }
            }
        }
        // A null include writes no Include key at all.
        input.include?.let { field(INCLUDE_DESCRIPTOR, it.value) }
    }
}
