/*
 * Reads an ApplicationSettingsResource from a JSON object, copying ApplicationId and
 * LastModifiedDate as strings and handing the nested CampaignHook, Limits and QuietTime objects to
 * their own document readers. Those readers use the same deserializer, so each consumes exactly
 * its nested object before the loop asks for the next key. Unknown keys are skipped, and the
 * builder is built after the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApplicationSettingsResource
import aws.sdk.kotlin.services.pinpoint.model.CampaignHook
import aws.sdk.kotlin.services.pinpoint.model.CampaignLimits
import aws.sdk.kotlin.services.pinpoint.model.QuietTime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationSettingsResourceDocument(deserializer: Deserializer): ApplicationSettingsResource {
    val builder = ApplicationSettingsResource.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    // Struct descriptors mark values that are nested objects; their contents are described by the
    // nested reader, not here.
    val CAMPAIGNHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CampaignHook"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val QUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CAMPAIGNHOOK_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(QUIETTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CAMPAIGNHOOK_DESCRIPTOR.index -> builder.campaignHook = deserializeCampaignHookDocument(deserializer)
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                // The JSON key is Limits, but the value is read as a CampaignLimits object.
                LIMITS_DESCRIPTOR.index -> builder.limits = deserializeCampaignLimitsDocument(deserializer)
                QUIETTIME_DESCRIPTOR.index -> builder.quietTime = deserializeQuietTimeDocument(deserializer)
                // No keys left ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
