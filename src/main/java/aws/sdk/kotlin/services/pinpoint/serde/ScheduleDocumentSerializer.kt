/*
 * Writes a Schedule as a structure using the same seven member names its deserializer reads. Only
 * non-null properties are written. Nested EventFilter and QuietTime values go through their own
 * document writers, and Frequency is written as its string value.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter
import aws.sdk.kotlin.services.pinpoint.model.Frequency
import aws.sdk.kotlin.services.pinpoint.model.QuietTime
import aws.sdk.kotlin.services.pinpoint.model.Schedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScheduleDocument(serializer: Serializer, input: Schedule) {
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Frequency"))
    val ISLOCALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLocalTime"))
    val QUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
    // The struct block below writes members in this listed order, EndTime first and Timezone last,
    // skipping any that are null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(EVENTFILTER_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(ISLOCALTIME_DESCRIPTOR)
        field(QUIETTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it) }
        input.eventFilter?.let { field(EVENTFILTER_DESCRIPTOR, it, ::serializeCampaignEventFilterDocument) }
        // The enum is written through its value string. This matches the deserializer, which reads
        // a string and passes it to Frequency.fromValue.
        input.frequency?.let { field(FREQUENCY_DESCRIPTOR, it.value) }
        // A false isLocalTime is still non-null and is therefore written. Only null is omitted.
        input.isLocalTime?.let { field(ISLOCALTIME_DESCRIPTOR, it) }
        // serializeQuietTimeDocument writes an object with no members, so a non-null quietTime
        // appears as an empty nested object.
        input.quietTime?.let { field(QUIETTIME_DESCRIPTOR, it, ::serializeQuietTimeDocument) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it) }
        input.timezone?.let { field(TIMEZONE_DESCRIPTOR, it) }
    }
}
