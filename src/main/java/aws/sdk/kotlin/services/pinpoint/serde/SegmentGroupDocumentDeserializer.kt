/*
 * Reads a SegmentGroup from two list members and two enum members. Dimensions and SourceSegments
 * are each collected into a fresh mutable list by calling the matching element reader per entry.
 * SourceType and Type are read as strings and turned into their enum types through fromValue.
 * Unknown members are skipped, and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.sdk.kotlin.services.pinpoint.model.SegmentReference
import aws.sdk.kotlin.services.pinpoint.model.SourceType
import aws.sdk.kotlin.services.pinpoint.model.Type
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentGroupDocument(deserializer: Deserializer): SegmentGroup {
    val builder = SegmentGroup.Builder()
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dimensions"))
    val SOURCESEGMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceSegments"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SourceType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(SOURCESEGMENTS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // The loop continues until findNextFieldIndex returns null; any index that matches no
    // descriptor is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Null list elements are consumed and dropped, so [d1, null, d2] becomes a
                // two-element list and the positions of later elements shift down.
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializer.deserializeList(DIMENSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SegmentDimensions>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeSegmentDimensionsDocument(deserializer)
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // SourceSegments follows the same pattern: every non-null element goes through
                // deserializeSegmentReferenceDocument, and nulls are dropped.
                SOURCESEGMENTS_DESCRIPTOR.index -> builder.sourceSegments = deserializer.deserializeList(SOURCESEGMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<SegmentReference>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeSegmentReferenceDocument(deserializer)
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The enum value is read as a plain string first, then converted by
                // SourceType.fromValue.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = SourceType.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = Type.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
