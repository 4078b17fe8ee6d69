/*
 * Reads one JSON object into a JourneyResponse by filling a JourneyResponse.Builder field by field
 * as keys arrive, in whatever order the input gives them. Each key is matched to a branch through
 * the index of its field descriptor, and every descriptor is registered in one object descriptor
 * that drives the struct walk. Nested structures are handed to other document deserializers that
 * share the same deserializer, so each must consume exactly its own value. Maps and lists are read
 * inline, with null entries consumed and dropped. Unknown keys are skipped, and the builder is
 * corrected and built only after the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Activity
import aws.sdk.kotlin.services.pinpoint.model.JourneyResponse
import aws.sdk.kotlin.services.pinpoint.model.State
import aws.sdk.kotlin.services.pinpoint.model.TimezoneEstimationMethodsElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at a JSON object, and returns a fully built
 * JourneyResponse once that object has been consumed.
 */
fun deserializeJourneyResponseDocument(deserializer: Deserializer) : JourneyResponse {
        val builder = JourneyResponse.Builder()
        // Descriptors are created on every call, and JsonSerialName gives the exact key to match,
        // so a spelling or case change here silently stops that field from being read.
        val ACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Activities"))
        val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
        val CLOSEDDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClosedDays"))
        val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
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
        // This key is lowercase "tags", unlike every other key here, which starts with a capital.
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

        // A descriptor must be registered here for its index to be reported by findNextFieldIndex;
        // a key whose descriptor is left out falls to the else branch and is skipped.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACTIVITIES_DESCRIPTOR)
            field(APPLICATIONID_DESCRIPTOR)
            field(CLOSEDDAYS_DESCRIPTOR)
            field(CREATIONDATE_DESCRIPTOR)
            field(ID_DESCRIPTOR)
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
            field(TAGS_DESCRIPTOR)
        }

        // The loop runs until findNextFieldIndex reports the end of the object. Each branch must
        // consume its value fully, or the next lookup would start partway through it.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The map is built fresh from each Activities value, so if the key appears
                    // twice, the later map replaces the earlier one as a whole. For example, {"a":
                    // {...}, "b": null} yields a map holding only "a".
                    ACTIVITIES_DESCRIPTOR.index -> builder.activities = buildMap<String, Activity> {
                        deserializer.deserializeMap(ACTIVITIES_DESCRIPTOR) {
                            while(hasNextEntry()) {
                                val key0 = key()
                                // null entries are consumed and left out
                                val value0 = if (nextHasValue()) deserializeActivityDocument(deserializer) else {deserializeNull(); continue}
                                // put overwrites, so a repeated activity key keeps its last value.
                                put(key0, value0)
                            }
                        }
                    }
                    // String fields, including both dates, are stored as the raw text, with no
                    // date parsing done here.
                    APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                    CLOSEDDAYS_DESCRIPTOR.index -> builder.closedDays = deserializeClosedDaysDocument(deserializer)
                    CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    JOURNEYCHANNELSETTINGS_DESCRIPTOR.index -> builder.journeyChannelSettings = deserializeJourneyChannelSettingsDocument(deserializer)
                    LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                    LIMITS_DESCRIPTOR.index -> builder.limits = deserializeJourneyLimitsDocument(deserializer)
                    LOCALTIME_DESCRIPTOR.index -> builder.localTime = deserializeBoolean()
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    OPENHOURS_DESCRIPTOR.index -> builder.openHours = deserializeOpenHoursDocument(deserializer)
                    QUIETTIME_DESCRIPTOR.index -> builder.quietTime = deserializeQuietTimeDocument(deserializer)
                    REFRESHFREQUENCY_DESCRIPTOR.index -> builder.refreshFrequency = deserializeString()
                    REFRESHONSEGMENTUPDATE_DESCRIPTOR.index -> builder.refreshOnSegmentUpdate = deserializeBoolean()
                    SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeJourneyScheduleDocument(deserializer)
                    SENDINGSCHEDULE_DESCRIPTOR.index -> builder.sendingSchedule = deserializeBoolean()
                    STARTACTIVITY_DESCRIPTOR.index -> builder.startActivity = deserializeString()
                    STARTCONDITION_DESCRIPTOR.index -> builder.startCondition = deserializeStartConditionDocument(deserializer)
                    // The State descriptor is of Enum kind, but the value is read as a string and
                    // then converted by State.fromValue.
                    STATE_DESCRIPTOR.index -> builder.state = State.fromValue(deserializeString())
                    TIMEZONEESTIMATIONMETHODS_DESCRIPTOR.index -> builder.timezoneEstimationMethods = buildList<TimezoneEstimationMethodsElement> {
                        deserializer.deserializeList(TIMEZONEESTIMATIONMETHODS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                // Null elements are consumed and then skipped with continue, so
                                // ["A", null, "B"] gives a two-element list. Leaving out
                                // deserializeNull would leave the null token unread for the next
                                // element.
                                val el0 = if (nextHasValue()) TimezoneEstimationMethodsElement.fromValue(deserializeString()) else {deserializeNull(); continue}
                                add(el0)
                            }
                        }
                    }
                    // Boolean fields take the JSON value as given, and an absent key leaves the
                    // builder property untouched.
                    WAITFORQUIETTIME_DESCRIPTOR.index -> builder.waitForQuietTime = deserializeBoolean()
                    TAGS_DESCRIPTOR.index -> builder.tags = buildMap<String, String> {
                        deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                            while(hasNextEntry()) {
                                val key0 = key()
                                // Tag values follow the same rule as activities: a null value is
                                // consumed and its key is left out. A repeated key keeps the last
                                // value through put.
                                val value0 = if (nextHasValue()) deserializeString() else {deserializeNull(); continue}
                                put(key0, value0)
                            }
                        }
                    }
                    // A null index marks the end of the object and is the only way out of the
                    // loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // Runs only after every present key has been read, so it sees the final state of the
        // builder before build is called.
        builder.correctErrors()
        return builder.build()
    }
