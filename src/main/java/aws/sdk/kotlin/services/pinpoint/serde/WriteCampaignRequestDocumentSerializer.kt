/*
 * Writes a WriteCampaignRequest as one JSON object through the smithy-kotlin Serializer. Each
 * member gets a field descriptor carrying its JSON key, and all of them are registered on an
 * object descriptor. The function then opens a struct and writes only the members whose properties
 * are non-null. Nested structures and list elements go to other document serializers by function
 * reference, while strings, integers and booleans are written directly, and each tag pair becomes
 * one map entry.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.WriteCampaignRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A request whose properties are all null yields an empty object, since every member is guarded by
 * a null check.
 */
fun serializeWriteCampaignRequestDocument(serializer: Serializer, input: WriteCampaignRequest) {
    val ADDITIONALTREATMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalTreatments"))
    val CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDeliveryConfiguration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HOLDOUTPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HoldoutPercent"))
    val HOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Hook"))
    val ISPAUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsPaused"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val SEGMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentVersion"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TREATMENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentDescription"))
    val TREATMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentName"))
    // The wire key comes from JsonSerialName rather than the property name, which is why this key
    // is lowercase "tags" while the others are capitalized.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Groups all seventeen field descriptors so the struct serializer knows every member of this
    // object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALTREATMENTS_DESCRIPTOR)
        field(CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HOLDOUTPERCENT_DESCRIPTOR)
        field(HOOK_DESCRIPTOR)
        field(ISPAUSED_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SEGMENTID_DESCRIPTOR)
        field(SEGMENTVERSION_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TREATMENTDESCRIPTION_DESCRIPTOR)
        field(TREATMENTNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // serializeStruct opens the object, runs the block to emit members, and closes it afterwards.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null skips the member; an empty list still writes "AdditionalTreatments" as an
        // empty array.
        if (input.additionalTreatments != null) {
            listField(ADDITIONALTREATMENTS_DESCRIPTOR) {
                for (el0 in input.additionalTreatments) {
                    // Wrapping with asSdkSerializable lets each treatment be written as a nested
                    // object by serializeWriteTreatmentResourceDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWriteTreatmentResourceDocument))
                }
            }
        }
        // Struct-valued members pass a serializer function that writes the nested object's own
        // fields.
        input.customDeliveryConfiguration?.let { field(CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR, it, ::serializeCustomDeliveryConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The integer is written as given with no range check here, so a value such as 150 is
        // still emitted.
        input.holdoutPercent?.let { field(HOLDOUTPERCENT_DESCRIPTOR, it) }
        input.hook?.let { field(HOOK_DESCRIPTOR, it, ::serializeCampaignHookDocument) }
        input.isPaused?.let { field(ISPAUSED_DESCRIPTOR, it) }
        input.limits?.let { field(LIMITS_DESCRIPTOR, it, ::serializeCampaignLimitsDocument) }
        input.messageConfiguration?.let { field(MESSAGECONFIGURATION_DESCRIPTOR, it, ::serializeMessageConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        input.segmentId?.let { field(SEGMENTID_DESCRIPTOR, it) }
        input.segmentVersion?.let { field(SEGMENTVERSION_DESCRIPTOR, it) }
        // As with the list above, an empty map is still written, giving "tags" as an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.templateConfiguration?.let { field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument) }
        input.treatmentDescription?.let { field(TREATMENTDESCRIPTION_DESCRIPTOR, it) }
        input.treatmentName?.let { field(TREATMENTNAME_DESCRIPTOR, it) }
        // Priority is emitted last in this block even though its descriptor is the tenth one
        // registered.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
    }
}
