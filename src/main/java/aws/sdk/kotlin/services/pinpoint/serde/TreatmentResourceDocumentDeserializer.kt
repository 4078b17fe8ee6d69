/*
 * Reads a TreatmentResource from a JSON object. Nine descriptors cover string, int and nested
 * struct members. Primitive values are read in place, while each struct member is handed, with the
 * shared deserializer, to its own document deserializer. Unknown keys are skipped, missing keys
 * stay unset, and the builder is built after the closing brace.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignState
import aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration
import aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration
import aws.sdk.kotlin.services.pinpoint.model.Schedule
import aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration
import aws.sdk.kotlin.services.pinpoint.model.TreatmentResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTreatmentResourceDocument(deserializer: Deserializer): TreatmentResource {
    val builder = TreatmentResource.Builder()
    val CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDeliveryConfiguration"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    // SizePercent is read with deserializeInt and stored as received. This code applies no range
    // check, so a value such as 150 passes through unchanged.
    val SIZEPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizePercent"))
    // State is Struct kind and goes to deserializeCampaignStateDocument, so it is expected as a
    // nested object rather than a bare string.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("State"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TREATMENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentDescription"))
    val TREATMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentName"))
    // The order of registration here gives each descriptor the index compared in the when below.
    // Omitting one would send its key to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SIZEPERCENT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TREATMENTDESCRIPTION_DESCRIPTOR)
        field(TREATMENTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader must consume exactly its own object, so that the next
                // findNextFieldIndex call starts at the following key of this struct.
                CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR.index -> builder.customDeliveryConfiguration = deserializeCustomDeliveryConfigurationDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MESSAGECONFIGURATION_DESCRIPTOR.index -> builder.messageConfiguration = deserializeMessageConfigurationDocument(deserializer)
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                SIZEPERCENT_DESCRIPTOR.index -> builder.sizePercent = deserializeInt()
                STATE_DESCRIPTOR.index -> builder.state = deserializeCampaignStateDocument(deserializer)
                TEMPLATECONFIGURATION_DESCRIPTOR.index -> builder.templateConfiguration = deserializeTemplateConfigurationDocument(deserializer)
                TREATMENTDESCRIPTION_DESCRIPTOR.index -> builder.treatmentDescription = deserializeString()
                TREATMENTNAME_DESCRIPTOR.index -> builder.treatmentName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
