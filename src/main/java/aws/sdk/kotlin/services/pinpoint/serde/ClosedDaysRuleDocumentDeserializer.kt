/*
 * Reads one closed-day rule object into a ClosedDaysRule, taking the EndDateTime, Name and
 * StartDateTime keys as plain strings. The dates are stored as received, without being parsed or
 * compared. The ClosedDays reader calls this once per list element, and each call reads exactly
 * one object from the shared deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClosedDaysRuleDocument(deserializer: Deserializer): ClosedDaysRule {
    val builder = ClosedDaysRule.Builder()
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndDateTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartDateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDDATETIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. Unrecognised ones are skipped, and a repeated key
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Missing keys leave the matching builder properties unset; correctErrors is applied before
    // build().
    builder.correctErrors()
    return builder.build()
}
