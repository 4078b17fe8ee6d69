/*
 * Reads one JSON object into a JourneyExecutionMetricsResponse by matching each field name to a
 * descriptor and setting the matching builder property. Three string fields are copied directly,
 * and the Metrics object becomes a string-to-string map. Unrecognised fields are skipped. The
 * builder is finished only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionMetricsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJourneyExecutionMetricsResponseDocument(deserializer: Deserializer): JourneyExecutionMetricsResponse {
    val builder = JourneyExecutionMetricsResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val JOURNEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JourneyId"))
    val LASTEVALUATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastEvaluatedTime"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    // The descriptor set tells deserializeStruct which names to recognise, and each field's index
    // is what findNextFieldIndex returns, so the when branches below rely on these registrations.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(JOURNEYID_DESCRIPTOR)
        field(LASTEVALUATEDTIME_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order, and a field repeated in the input overwrites the
            // earlier builder value.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                JOURNEYID_DESCRIPTOR.index -> builder.journeyId = deserializeString()
                LASTEVALUATEDTIME_DESCRIPTOR.index -> builder.lastEvaluatedTime = deserializeString()
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and left out of the map
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the complete builder state.
    builder.correctErrors()
    return builder.build()
}
