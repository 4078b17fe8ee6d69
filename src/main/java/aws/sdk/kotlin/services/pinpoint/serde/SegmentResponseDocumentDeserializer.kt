/*
 * Reads a SegmentResponse from ten descriptors. Scalar members are read directly from the stream.
 * Dimensions and SegmentGroups go to their nested document readers, and tags is collected by an
 * inline map loop. Every value is assigned to the builder as it arrives, so member order on the
 * wire does not matter. Unknown members are skipped, and the builder is finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.sdk.kotlin.services.pinpoint.model.SegmentResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentResponseDocument(deserializer: Deserializer): SegmentResponse {
    val builder = SegmentResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    // CreationDate and LastModifiedDate are kept as strings; this reader does not parse them into
    // dates.
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // SegmentGroups is declared as a Struct kind and is read by
    // deserializeSegmentGroupListDocument rather than by a list loop here.
    val SEGMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentGroups"))
    // The wire name is lowercase "tags", unlike the capitalized names of the other members, so
    // only that exact key matches this descriptor.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SEGMENTGROUPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeSegmentDimensionsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SEGMENTGROUPS_DESCRIPTOR.index -> builder.segmentGroups = deserializeSegmentGroupListDocument(deserializer)
                // Tag entries with null values are consumed and dropped, so {"env": null, "team":
                // "x"} yields a map holding only "team". A repeated key keeps its last value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString()
                        else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // Version is read with deserializeInt, so a non-integer value there is rejected by
                // the deserializer.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
