/*
 * Writes a WriteJourneyRequest as one JSON object. Nineteen descriptors name the JSON keys and
 * their kinds. The serializeStruct block then writes each non-null property in turn: nested
 * structures go to their own document serializers, the activities map goes entry by entry to
 * serializeActivityDocument, and enums are written as their string values. Null properties are
 * left out entirely, so a request with only name set becomes a one-key object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Activity
import aws.sdk.kotlin.services.pinpoint.model.ClosedDays
import aws.sdk.kotlin.services.pinpoint.model.JourneyChannelSettings
import aws.sdk.kotlin.services.pinpoint.model.JourneyLimits
import aws.sdk.kotlin.services.pinpoint.model.JourneySchedule
import aws.sdk.kotlin.services.pinpoint.model.OpenHours
import aws.sdk.kotlin.services.pinpoint.model.QuietTime
import aws.sdk.kotlin.services.pinpoint.model.StartCondition
import aws.sdk.kotlin.services.pinpoint.model.State
import aws.sdk.kotlin.services.pinpoint.model.TimezoneEstimationMethodsElement
import aws.sdk.kotlin.services.pinpoint.model.WriteJourneyRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWriteJourneyRequestDocument(serializer: Serializer, input: WriteJourneyRequest) {
    // Each SerialKind pairs with the write used below: Map with mapField, List with listField,
    // Struct with a nested serializer function, and Enum with the enum's value string.
    val ACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Activities"))
    val CLOSEDDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClosedDays"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val JOURNEYCHANNELSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JourneyChannelSettings"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val LOCALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LocalTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OPENHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpenHours"))
    val QUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val REFRESHFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RefreshFrequency"))
    val REFRESHONSEGMENTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RefreshOnSegmentUpdate"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SENDINGSCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingSchedule"))
    val STARTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartActivity"))
    val STARTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartCondition"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val TIMEZONEESTIMATIONMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimezoneEstimationMethods"))
    val WAITFORQUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WaitForQuietTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITIES_DESCRIPTOR)
        field(CLOSEDDAYS_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(JOURNEYCHANNELSETTINGS_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(LOCALTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPENHOURS_DESCRIPTOR)
        field(QUIETTIME_DESCRIPTOR)
        field(REFRESHFREQUENCY_DESCRIPTOR)
        field(REFRESHONSEGMENTUPDATE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SENDINGSCHEDULE_DESCRIPTOR)
        field(STARTACTIVITY_DESCRIPTOR)
        field(STARTCONDITION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TIMEZONEESTIMATIONMETHODS_DESCRIPTOR)
        field(WAITFORQUIETTIME_DESCRIPTOR)
    }
    // Keys are written in the order of these statements, which follows the alphabetical order of
    // the descriptors.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null skips the key, so an empty map still writes Activities as an empty object.
        // Each entry keeps its key and wraps the Activity with asSdkSerializable, so
        // serializeActivityDocument writes it as a nested object when the entry is emitted.
        if (input.activities != null) {
            mapField(ACTIVITIES_DESCRIPTOR) {
                input.activities.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeActivityDocument)) }
            }
        }
        // Nested structures are passed together with the function that writes their fields, so
        // that serializer produces the nested object inside this one.
        input.closedDays?.let { field(CLOSEDDAYS_DESCRIPTOR, it, ::serializeClosedDaysDocument) }
        input.creationDate?.let { field(CREATIONDATE_DESCRIPTOR, it) }
        input.journeyChannelSettings?.let { field(JOURNEYCHANNELSETTINGS_DESCRIPTOR, it, ::serializeJourneyChannelSettingsDocument) }
        input.lastModifiedDate?.let { field(LASTMODIFIEDDATE_DESCRIPTOR, it) }
        input.limits?.let { field(LIMITS_DESCRIPTOR, it, ::serializeJourneyLimitsDocument) }
        // Booleans are written whenever they are non-null, so false is sent explicitly and is
        // different from leaving the key out.
        input.localTime?.let { field(LOCALTIME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.openHours?.let { field(OPENHOURS_DESCRIPTOR, it, ::serializeOpenHoursDocument) }
        input.quietTime?.let { field(QUIETTIME_DESCRIPTOR, it, ::serializeQuietTimeDocument) }
        input.refreshFrequency?.let { field(REFRESHFREQUENCY_DESCRIPTOR, it) }
        input.refreshOnSegmentUpdate?.let { field(REFRESHONSEGMENTUPDATE_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeJourneyScheduleDocument) }
        input.sendingSchedule?.let { field(SENDINGSCHEDULE_DESCRIPTOR, it) }
        input.startActivity?.let { field(STARTACTIVITY_DESCRIPTOR, it) }
        input.startCondition?.let { field(STARTCONDITION_DESCRIPTOR, it, ::serializeStartConditionDocument) }
        // State is written as it.value, the string the enum carries.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
        // As with activities, an empty list still writes the key as []. Each element is written as
        // its value string, so a list of two methods becomes a two-string JSON array.
        if (input.timezoneEstimationMethods != null) {
            listField(TIMEZONEESTIMATIONMETHODS_DESCRIPTOR) {
                for (el0 in input.timezoneEstimationMethods) serializeString(el0.value)
            }
        }
        input.waitForQuietTime?.let { field(WAITFORQUIETTIME_DESCRIPTOR, it) }
    }
}
