/*
 * Reads one JSON object into an InAppMessageCampaign by matching each key to a field descriptor
 * and storing the decoded value on a builder. Strings and integers are read in place. The
 * InAppMessage and Schedule objects go to their own deserializer functions, which read from the
 * same Deserializer, so the stream is positioned at the next key when they return. The builder is
 * passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageCampaign
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessageCampaignDocument(deserializer: Deserializer): InAppMessageCampaign {
    val builder = InAppMessageCampaign.Builder()
    // These descriptors are local, so they are rebuilt on every call; each pairs a JSON key with
    // the kind of value expected under it.
    val CAMPAIGNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CampaignId"))
    val DAILYCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DailyCap"))
    val INAPPMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InAppMessage"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SESSIONCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionCap"))
    val TOTALCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCap"))
    val TREATMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentId"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex reports
    // and the branches below match on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAMPAIGNID_DESCRIPTOR)
        field(DAILYCAP_DESCRIPTOR)
        field(INAPPMESSAGE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SESSIONCAP_DESCRIPTOR)
        field(TOTALCAP_DESCRIPTOR)
        field(TREATMENTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object, and an unrecognised key matches no branch so its value
            // is skipped; a key repeated in the input overwrites the earlier value.
            when (findNextFieldIndex()) {
                CAMPAIGNID_DESCRIPTOR.index -> builder.campaignId = deserializeString()
                DAILYCAP_DESCRIPTOR.index -> builder.dailyCap = deserializeInt()
                INAPPMESSAGE_DESCRIPTOR.index -> builder.inAppMessage = deserializeInAppMessageDocument(deserializer)
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeInAppCampaignScheduleDocument(deserializer)
                SESSIONCAP_DESCRIPTOR.index -> builder.sessionCap = deserializeInt()
                TOTALCAP_DESCRIPTOR.index -> builder.totalCap = deserializeInt()
                TREATMENTID_DESCRIPTOR.index -> builder.treatmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder properties unset.
    return builder.correctErrors().build()
}
