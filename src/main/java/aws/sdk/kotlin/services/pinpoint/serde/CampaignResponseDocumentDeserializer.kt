/*
 * Reads one JSON object into a CampaignResponse, combining scalar reads with nested struct, list
 * and map reads. Nested structs are delegated to per-type document readers that take the same
 * deserializer, so the outer loop resumes at the next key once a sub-object is consumed. The
 * AdditionalTreatments array becomes a list of TreatmentResource and the tags object becomes a
 * String-to-String map, with null entries dropped from both. Unrecognized keys are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignHook
import aws.sdk.kotlin.services.pinpoint.model.CampaignLimits
import aws.sdk.kotlin.services.pinpoint.model.CampaignResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCampaignResponseDocument(deserializer: Deserializer): CampaignResponse {
    val builder = CampaignResponse.Builder()
    // Descriptor kinds select how each value is read. List and Map descriptors open nested
    // collection readers below, Struct descriptors hand off to another document reader, and scalar
    // kinds use a typed read.
    val ADDITIONALTREATMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalTreatments"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDeliveryConfiguration"))
    val DEFAULTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultState"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val HOLDOUTPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("HoldoutPercent"))
    val HOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Hook"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val ISPAUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsPaused"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val SEGMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentVersion"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("State"))
    // The JSON key here is lowercase tags, unlike the capitalized names around it. Keys are
    // matched against the serial name given here, so the body must carry it as "tags".
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TREATMENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentDescription"))
    val TREATMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentName"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // The when branches below compare findNextFieldIndex results against the index each of these
    // 25 descriptors holds once it is registered.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALTREATMENTS_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR)
        field(DEFAULTSTATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HOLDOUTPERCENT_DESCRIPTOR)
        field(HOOK_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISPAUSED_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SEGMENTID_DESCRIPTOR)
        field(SEGMENTVERSION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TREATMENTDESCRIPTION_DESCRIPTOR)
        field(TREATMENTNAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key is dispatched as it appears. A repeated key replaces the earlier builder
            // value, and an absent key leaves that builder property untouched.
            when (findNextFieldIndex()) {
                // The list reader is entered on the outer deserializer. The list collected in the
                // lambda is its last expression and becomes additionalTreatments.
                ADDITIONALTREATMENTS_DESCRIPTOR.index -> builder.additionalTreatments = deserializer.deserializeList(ADDITIONALTREATMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TreatmentResource>()
                    // hasNextElement drives iteration until the array closes. An empty array
                    // leaves col0 empty, so additionalTreatments becomes an empty list rather than
                    // staying unset.
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull, and continue skips
                        // the add, so [null, {...}] yields a one-element list. Each non-null
                        // element is read as a full TreatmentResource object.
                        val el0 = if (nextHasValue()) deserializeTreatmentResourceDocument(deserializer)
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR.index -> builder.customDeliveryConfiguration = deserializeCustomDeliveryConfigurationDocument(deserializer)
                // DefaultState and State both use deserializeCampaignStateDocument. They produce
                // the same model type but fill separate builder properties.
                DEFAULTSTATE_DESCRIPTOR.index -> builder.defaultState = deserializeCampaignStateDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // HoldoutPercent, Priority, SegmentVersion and Version are all read with
                // deserializeInt, matching their Integer descriptors.
                HOLDOUTPERCENT_DESCRIPTOR.index -> builder.holdoutPercent = deserializeInt()
                HOOK_DESCRIPTOR.index -> builder.hook = deserializeCampaignHookDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISPAUSED_DESCRIPTOR.index -> builder.isPaused = deserializeBoolean()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                LIMITS_DESCRIPTOR.index -> builder.limits = deserializeCampaignLimitsDocument(deserializer)
                MESSAGECONFIGURATION_DESCRIPTOR.index -> builder.messageConfiguration = deserializeMessageConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                SEGMENTID_DESCRIPTOR.index -> builder.segmentId = deserializeString()
                SEGMENTVERSION_DESCRIPTOR.index -> builder.segmentVersion = deserializeInt()
                STATE_DESCRIPTOR.index -> builder.state = deserializeCampaignStateDocument(deserializer)
                // Tags are read into a fresh mutable map that becomes builder.tags. An empty JSON
                // object gives an empty map, not an unset property.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // key() is read before the value so the stream is positioned at the value
                        // when nextHasValue checks for null.
                        val k0 = key()
                        // A null value is consumed and its entry dropped. So {"a":"1","b":null}
                        // yields only a to 1, and a repeated key keeps its last non-null value,
                        // because assignment overwrites.
                        val v0 = if (nextHasValue()) deserializeString()
                        else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                TEMPLATECONFIGURATION_DESCRIPTOR.index -> builder.templateConfiguration = deserializeTemplateConfigurationDocument(deserializer)
                TREATMENTDESCRIPTION_DESCRIPTOR.index -> builder.treatmentDescription = deserializeString()
                TREATMENTNAME_DESCRIPTOR.index -> builder.treatmentName = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // The end of the object is the only loop exit. The else branch routes unknown keys
                // to skipValue, which consumes the whole value so the stream stays aligned for the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors follows all field reads, including the nested ones, and precedes build.
    builder.correctErrors()
    return builder.build()
}
