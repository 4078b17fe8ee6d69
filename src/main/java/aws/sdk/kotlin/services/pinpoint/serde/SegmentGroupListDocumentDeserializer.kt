/*
 * Reads a SegmentGroupList from JSON by walking the object's fields in whatever order they arrive.
 * findNextFieldIndex matches each key to a descriptor. Groups is read as an array whose elements
 * each go to deserializeSegmentGroupDocument, Include is mapped from its string by
 * Include.fromValue, and any other key is skipped. A null index ends the object, and the builder
 * then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Include
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentGroupListDocument(deserializer: Deserializer): SegmentGroupList {
    val builder = SegmentGroupList.Builder()
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Include"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(GROUPS_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The label lets the null branch inside when leave the loop once the object has no more
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, a Groups array of [g1, null, g2] yields a two-element list, because
                // deserializeNull reads the null but nothing is added.
                GROUPS_DESCRIPTOR.index -> builder.groups = deserializer.deserializeList(GROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<SegmentGroup>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeSegmentGroupDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // null elements are consumed but not kept
                            deserializeNull()
                        }
                    }
                    col0
                }
                INCLUDE_DESCRIPTOR.index -> builder.include = Include.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
