/*
 * Reads a JourneyExecutionActivityMetricsResponse from one JSON object. Five plain string members
 * go straight onto the builder, and Metrics becomes a String-to-String map. Unrecognised keys are
 * skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionActivityMetricsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJourneyExecutionActivityMetricsResponseDocument(deserializer: Deserializer): JourneyExecutionActivityMetricsResponse {
    val builder = JourneyExecutionActivityMetricsResponse.Builder()
    val ACTIVITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivityType"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val JOURNEYACTIVITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JourneyActivityId"))
    val JOURNEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JourneyId"))
    // LastEvaluatedTime is held as a raw string on the builder and is not parsed into an Instant
    // here.
    val LASTEVALUATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastEvaluatedTime"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITYTYPE_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(JOURNEYACTIVITYID_DESCRIPTOR)
        field(JOURNEYID_DESCRIPTOR)
        field(LASTEVALUATEDTIME_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIVITYTYPE_DESCRIPTOR.index -> builder.activityType = deserializeString()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                JOURNEYACTIVITYID_DESCRIPTOR.index -> builder.journeyActivityId = deserializeString()
                JOURNEYID_DESCRIPTOR.index -> builder.journeyId = deserializeString()
                LASTEVALUATEDTIME_DESCRIPTOR.index -> builder.lastEvaluatedTime = deserializeString()
                // If Metrics appears more than once, the map from the last occurrence replaces the
                // earlier one on the builder.
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // key() consumes the entry's key before its value is examined, so the key
                        // is read even for entries that end up dropped.
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString()
                        else { deserializeNull(); continue }
                        // A repeated key overwrites the earlier value, so the last one in the JSON
                        // wins.
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
