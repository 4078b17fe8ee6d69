/*
 * Writes an ImportJobRequest as a JSON object of eight optional members. Each descriptor pairs a
 * JSON name with a value kind. The struct block writes a member only when its input property is
 * non-null, in the listed order.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Format
import aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportJobRequestDocument(serializer: Serializer, input: ImportJobRequest) {
    // DefineSegment and RegisterEndpoints are booleans, Format is an enum, and the other five are
    // strings.
    val DEFINESEGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefineSegment"))
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalId"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Format"))
    val REGISTERENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RegisterEndpoints"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val S3URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Url"))
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val SEGMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentName"))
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An input with every property null produces an empty object rather than an error.
        input.defineSegment?.let { field(DEFINESEGMENT_DESCRIPTOR, it) }
        input.externalId?.let { field(EXTERNALID_DESCRIPTOR, it) }
        // Format is written as its value property, so the JSON holds that string for the chosen
        // enum entry.
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        input.registerEndpoints?.let { field(REGISTERENDPOINTS_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.s3Url?.let { field(S3URL_DESCRIPTOR, it) }
        input.segmentId?.let { field(SEGMENTID_DESCRIPTOR, it) }
        // Example: with only s3Url and roleArn set, the object's members are RoleArn then S3Url,
        // following the call order above.
        input.segmentName?.let { field(SEGMENTNAME_DESCRIPTOR, it) }
    }
}
