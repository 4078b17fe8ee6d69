/*
 * Writes an EventCondition as a JSON object with the same two member names the matching reader
 * expects, so its output can be read back by that reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEventConditionDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.pinpoint.model.EventCondition) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val MESSAGEACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageActivity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(MESSAGEACTIVITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Dimensions is written as a nested object by passing serializeEventDimensionsDocument as
        // the writer. A null property omits the member rather than emitting null.
        input.dimensions?.let { field(DIMENSIONS_DESCRIPTOR, it, ::serializeEventDimensionsDocument) }
        input.messageActivity?.let { field(MESSAGEACTIVITY_DESCRIPTOR, it) }
    }
}
