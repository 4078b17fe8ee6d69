/*
 * Parses one open-hours rule object by reading StartTime and EndTime as plain strings into an
 * OpenHoursRule.Builder, skipping other keys, and then calling correctErrors and build. The
 * OpenHours deserializer calls it once per non-null list element, using the same reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.OpenHoursRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOpenHoursRuleDocument(deserializer: Deserializer): OpenHoursRule {
    val builder = OpenHoursRule.Builder()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Times are stored exactly as the strings read, with no format check here. A key
                // that is absent leaves its builder field untouched.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                // Ending here leaves the reader just past this rule object for the caller's list
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
