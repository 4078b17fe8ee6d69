/*
 * Reads one JSON object into an ImportJobResource by matching each member name against a field
 * descriptor and storing matched values on a builder. Booleans and strings are copied as they are,
 * while Format passes through its enum lookup. Members with no matching descriptor are skipped.
 * The result comes from correctErrors() followed by build(). The import job response reader calls
 * it for its Definition member on the deserializer it already holds.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Format
import aws.sdk.kotlin.services.pinpoint.model.ImportJobResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportJobResourceDocument(deserializer: Deserializer): ImportJobResource {
    val builder = ImportJobResource.Builder()

    // Each descriptor pairs a JSON member name with its expected kind, and the struct reader
    // reports matches by the descriptor's index.
    val DEFINESEGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefineSegment"))
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Format"))
    val REGISTERENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RegisterEndpoints"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val S3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Url"))
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val SEGMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentName"))

    // Only members registered in this object descriptor can be recognized by name in the loop
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINESEGMENT_DESCRIPTOR)
        field(EXTERNALID_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(REGISTERENDPOINTS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3URL_DESCRIPTOR)
        field(SEGMENTID_DESCRIPTOR)
        field(SEGMENTNAME_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the next member, null once the object is exhausted,
    // and some other value for an unrecognized name, which skipValue consumes so that parsing
    // continues past it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFINESEGMENT_DESCRIPTOR.index -> builder.defineSegment = deserializeBoolean()
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                // Format arrives as a JSON string and is mapped to the enum through
                // Format.fromValue.
                FORMAT_DESCRIPTOR.index -> builder.format = Format.fromValue(deserializeString())
                REGISTERENDPOINTS_DESCRIPTOR.index -> builder.registerEndpoints = deserializeBoolean()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3URL_DESCRIPTOR.index -> builder.s3Url = deserializeString()
                SEGMENTID_DESCRIPTOR.index -> builder.segmentId = deserializeString()
                SEGMENTNAME_DESCRIPTOR.index -> builder.segmentName = deserializeString()
                // The loop's only exit is reaching the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() is applied to the builder before build() produces the result; members absent
    // from the JSON are simply never assigned here.
    return builder.correctErrors()
        .build()
}
