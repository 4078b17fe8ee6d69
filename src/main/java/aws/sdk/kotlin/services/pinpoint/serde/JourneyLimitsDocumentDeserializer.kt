/*
 * Reads one JSON object into a JourneyLimits by matching field names to descriptors and filling
 * the builder. The four caps and rates are read as integers and the reentry interval as a string.
 * TimeframeCap is handed to a nested struct reader that consumes the whole sub-object. Unknown
 * fields are skipped, so extra keys in the input do not stop the loop.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJourneyLimitsDocument(deserializer: Deserializer): JourneyLimits {
    val builder = JourneyLimits.Builder()
    val DAILYCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DailyCap"))
    val ENDPOINTREENTRYCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndpointReentryCap"))
    val ENDPOINTREENTRYINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointReentryInterval"))
    val MESSAGESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val TIMEFRAMECAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeframeCap"))
    val TOTALCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAILYCAP_DESCRIPTOR)
        field(ENDPOINTREENTRYCAP_DESCRIPTOR)
        field(ENDPOINTREENTRYINTERVAL_DESCRIPTOR)
        field(MESSAGESPERSECOND_DESCRIPTOR)
        field(TIMEFRAMECAP_DESCRIPTOR)
        field(TOTALCAP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A field that is absent from the input leaves its builder property untouched.
            when (findNextFieldIndex()) {
                DAILYCAP_DESCRIPTOR.index -> builder.dailyCap = deserializeInt()
                ENDPOINTREENTRYCAP_DESCRIPTOR.index -> builder.endpointReentryCap = deserializeInt()
                ENDPOINTREENTRYINTERVAL_DESCRIPTOR.index -> builder.endpointReentryInterval = deserializeString()
                MESSAGESPERSECOND_DESCRIPTOR.index -> builder.messagesPerSecond = deserializeInt()
                // The nested reader gets the same deserializer, so it continues from the current
                // position and must consume the entire TimeframeCap object before this loop
                // resumes.
                TIMEFRAMECAP_DESCRIPTOR.index -> builder.timeframeCap = deserializeJourneyTimeframeCapDocument(deserializer)
                TOTALCAP_DESCRIPTOR.index -> builder.totalCap = deserializeInt()
                // A null index marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it works on the fully populated builder.
    builder.correctErrors()
    return builder.build()
}
