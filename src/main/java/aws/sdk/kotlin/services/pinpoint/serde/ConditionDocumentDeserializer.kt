/*
 * Reads a condition object into a Condition. The Conditions key holds a list of simple conditions,
 * each read by deserializeSimpleConditionDocument from the same deserializer. The Operator key
 * holds a string that is converted to the Operator type. Keys are accepted in any order, and
 * unknown ones are skipped.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Condition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConditionDocument(deserializer: Deserializer): Condition {
    val builder = Condition.Builder()
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Conditions"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are collected in array order, and an empty array gives an empty list. A
                // null element throws, which aborts the whole Condition rather than dropping that
                // entry.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.pinpoint.model.SimpleCondition>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeSimpleConditionDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'Conditions'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The value is first read as a string, then passed to Operator.fromValue for
                // conversion.
                OPERATOR_DESCRIPTOR.index -> builder.operator = aws.sdk.kotlin.services.pinpoint.model.Operator.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reached only after the loop breaks on a null field index, so every key of the object has
    // already been consumed.
    builder.correctErrors()
    return builder.build()
}
