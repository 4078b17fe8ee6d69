/*
 * Reads a JourneyDateRangeKpiResponse from one JSON object. Four string members are copied onto
 * the builder, while StartTime and EndTime are parsed from ISO-8601 strings into Instant values.
 * Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyDateRangeKpiResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeJourneyDateRangeKpiResponseDocument(deserializer: Deserializer): JourneyDateRangeKpiResponse {
    val builder = JourneyDateRangeKpiResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    // EndTime and StartTime are declared with String kind because they arrive as text; the
    // conversion to Instant happens in the matching branch below.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val JOURNEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JourneyId"))
    val KPINAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KpiName"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(JOURNEYID_DESCRIPTOR)
        field(KPINAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // The text must be ISO-8601 for Instant.fromIso8601 to parse it into endTime.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromIso8601(deserializeString())
                JOURNEYID_DESCRIPTOR.index -> builder.journeyId = deserializeString()
                KPINAME_DESCRIPTOR.index -> builder.kpiName = deserializeString()
                // Fields missing from the JSON stay unset on the builder, since only keys present
                // in the input reach these branches.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromIso8601(deserializeString())
                // A null index marks the end of the object and leaves the loop. Non-null indexes
                // not matched above are passed over with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
