/*
 * Writes a SegmentGroup model as a JSON object through the smithy-kotlin serde runtime. Each
 * property gets a field descriptor that pairs its JSON key with its kind, and the descriptors are
 * gathered into one object descriptor. serializeStruct then writes only the properties that are
 * non-null. Each list element is handed to its own document serializer, for dimensions or for
 * segment references.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSegmentGroupDocument(serializer: Serializer, input: SegmentGroup) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dimensions"))
    val SOURCESEGMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceSegments"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SourceType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    // The object descriptor must list the same descriptors that are used below, because fields are
    // written against these instances.
    val objDescriptor = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(SOURCESEGMENTS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null list leaves the Dimensions key out entirely. An empty list still writes the key,
        // with an empty array.
        if (input.dimensions != null) {
            listField(DIMENSIONS_DESCRIPTOR) {
                for (el0 in input.dimensions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSegmentDimensionsDocument))
                }
            }
        }
        if (input.sourceSegments != null) {
            listField(SOURCESEGMENTS_DESCRIPTOR) {
                for (el0 in input.sourceSegments) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSegmentReferenceDocument))
                }
            }
        }
        // Enums are written as the string in their value property, and a null enum leaves its key
        // out.
        input.sourceType?.let { field(SOURCETYPE_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
