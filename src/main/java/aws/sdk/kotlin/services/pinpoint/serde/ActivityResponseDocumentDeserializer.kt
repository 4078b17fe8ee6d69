/*
 * Reads one JSON object into an ActivityResponse. It first pairs each expected member name with a
 * field descriptor and registers those descriptors in one object descriptor. It then walks the
 * object's fields in the order they arrive, decoding each recognized value as a string, an integer
 * or a string-to-string map and setting it on a builder. Unrecognized fields are skipped, and once
 * no field remains the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ActivityResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeActivityResponseDocument(deserializer: Deserializer): ActivityResponse {
    // Fields absent from the input are never assigned, so they keep whatever the builder starts
    // with.
    val builder = ActivityResponse.Builder()
    val applicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val campaignIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CampaignId"))
    val endDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val executionMetricsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ExecutionMetrics"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val resultDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Result"))
    val scheduledStartDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledStart"))
    val startDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Start"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val successfulEndpointCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SuccessfulEndpointCount"))
    val timezonesCompletedCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimezonesCompletedCount"))
    val timezonesTotalCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimezonesTotalCount"))
    val totalEndpointCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalEndpointCount"))
    val treatmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentId"))
    // Only descriptors registered here can be matched while reading, and their index values are
    // what the when branches below compare against.
    val objDescriptor = SdkObjectDescriptor.build {
        field(applicationIdDescriptor)
        field(campaignIdDescriptor)
        field(endDescriptor)
        field(executionMetricsDescriptor)
        field(idDescriptor)
        field(resultDescriptor)
        field(scheduledStartDescriptor)
        field(startDescriptor)
        field(stateDescriptor)
        field(successfulEndpointCountDescriptor)
        field(timezonesCompletedCountDescriptor)
        field(timezonesTotalCountDescriptor)
        field(totalEndpointCountDescriptor)
        field(treatmentIdDescriptor)
    }
    // Inside this block the receiver is the struct's field iterator, so findNextFieldIndex,
    // skipValue and the deserialize calls all read from the current object.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // A name that matches no registered descriptor falls to the else branch, while null
            // marks the end of the object.
            when (findNextFieldIndex()) {
                applicationIdDescriptor.index -> builder.applicationId = deserializeString()
                campaignIdDescriptor.index -> builder.campaignId = deserializeString()
                endDescriptor.index -> builder.end = deserializeString()
                // A fresh map is built on each occurrence, so a repeated ExecutionMetrics member
                // replaces the earlier map rather than merging with it; for example
                // {"A":"1","B":null} yields {A=1}.
                executionMetricsDescriptor.index -> builder.executionMetrics =
                    deserializer.deserializeMap(executionMetricsDescriptor) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null values are consumed and left out of the map
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // If a key appears twice in the same map, the later entry overwrites
                            // the earlier one.
                            map0[k0] = v0
                        }
                        map0
                    }
                idDescriptor.index -> builder.id = deserializeString()
                resultDescriptor.index -> builder.result = deserializeString()
                scheduledStartDescriptor.index -> builder.scheduledStart = deserializeString()
                startDescriptor.index -> builder.start = deserializeString()
                stateDescriptor.index -> builder.state = deserializeString()
                // The four count fields are read with deserializeInt, while every other scalar
                // field is read as a string.
                successfulEndpointCountDescriptor.index -> builder.successfulEndpointCount = deserializeInt()
                timezonesCompletedCountDescriptor.index -> builder.timezonesCompletedCount = deserializeInt()
                timezonesTotalCountDescriptor.index -> builder.timezonesTotalCount = deserializeInt()
                totalEndpointCountDescriptor.index -> builder.totalEndpointCount = deserializeInt()
                treatmentIdDescriptor.index -> builder.treatmentId = deserializeString()
                // The label ties the break to the outer while loop, ending the read rather than
                // only leaving the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the builder in its final
    // parsed state.
    builder.correctErrors()
    return builder.build()
}
