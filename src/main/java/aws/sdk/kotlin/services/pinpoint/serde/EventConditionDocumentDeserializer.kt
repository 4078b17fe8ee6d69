/*
 * Reads a JSON object into an EventCondition. The "Dimensions" object is decoded by
 * deserializeEventDimensionsDocument and "MessageActivity" is read as a plain string. Members may
 * arrive in any order, and unrecognized ones are skipped. An absent member leaves its builder
 * property unset.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EventCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventConditionDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): EventCondition {
    val builder = EventCondition.Builder()
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val MESSAGEACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageActivity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(MESSAGEACTIVITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it consumes the entire Dimensions
                // object before the loop asks for the next field.
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeEventDimensionsDocument(deserializer)
                MESSAGEACTIVITY_DESCRIPTOR.index -> builder.messageActivity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
