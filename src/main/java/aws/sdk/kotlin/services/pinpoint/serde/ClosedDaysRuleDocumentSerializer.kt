/*
 * Writes a ClosedDaysRule as a JSON object with three string keys: EndDateTime, Name and
 * StartDateTime. The descriptors give each key its name and String kind. The struct block then
 * emits each one only when the input holds a value.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeClosedDaysRuleDocument(serializer: Serializer, input: ClosedDaysRule) {
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndDateTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartDateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDDATETIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTDATETIME_DESCRIPTOR)
    }
    // Each property is checked for null separately, so a rule with only a name set produces a
    // one-key object. The strings are written as given, with no format check.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.endDateTime?.let { field(ENDDATETIME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.startDateTime?.let { field(STARTDATETIME_DESCRIPTOR, it) }
    }
}
