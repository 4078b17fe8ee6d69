/*
 * Reads a JSON object into a Schedule. The times and Timezone are strings, IsLocalTime is a
 * boolean, and Frequency is converted to its enum through Frequency.fromValue. EventFilter and
 * QuietTime are nested objects, each read by its own document reader from the same deserializer.
 * Unknown keys are skipped, and missing keys leave the matching builder property unset.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter
import aws.sdk.kotlin.services.pinpoint.model.Frequency
import aws.sdk.kotlin.services.pinpoint.model.QuietTime
import aws.sdk.kotlin.services.pinpoint.model.Schedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScheduleDocument(deserializer: Deserializer): Schedule {
    val builder = Schedule.Builder()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    // Marked SerialKind.Enum, yet the value is read as a plain string and converted only after
    // reading.
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Frequency"))
    val ISLOCALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLocalTime"))
    val QUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(EVENTFILTER_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(ISLOCALTIME_DESCRIPTOR)
        field(QUIETTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString()
                // Both nested readers receive the outer deserializer, so they read the sub-object
                // at the current position. This loop then resumes with the next member.
                EVENTFILTER_DESCRIPTOR.index -> builder.eventFilter = deserializeCampaignEventFilterDocument(deserializer)
                // The raw string is read first and then passed to Frequency.fromValue to obtain
                // the enum value.
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = Frequency.fromValue(deserializeString())
                ISLOCALTIME_DESCRIPTOR.index -> builder.isLocalTime = deserializeBoolean()
                // The QuietTime reader declares no fields, so this consumes the nested object but
                // sets nothing inside the resulting QuietTime.
                QUIETTIME_DESCRIPTOR.index -> builder.quietTime = deserializeQuietTimeDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
