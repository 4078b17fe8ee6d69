/*
 * Reads a JSON object of per-channel closed-day schedules into a ClosedDays value. Each of the
 * keys CUSTOM, EMAIL, PUSH, SMS and VOICE holds a list of rule objects. Every rule is handed to
 * deserializeClosedDaysRuleDocument, which reads it from the same shared deserializer. Properties
 * are set on a builder in whatever order the keys arrive, and the builder is finished only after
 * the whole object has been read.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ClosedDays
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the object. The five list branches below
 * differ only in their key, their error text and the builder property they set.
 */
internal fun deserializeClosedDaysDocument(deserializer: Deserializer): ClosedDays {
    val builder = ClosedDays.Builder()
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CUSTOM"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EMAIL"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PUSH"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SMS"))
    val VOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VOICE"))
    // The when below dispatches on the indices of these registered descriptors. Adding a key
    // therefore needs both a descriptor registered here and a matching branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(VOICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields null once the object is exhausted, which ends the loop. Indices of keys with
            // no branch go to skipValue, so unknown keys are consumed without failing. If a key
            // repeats, its later list overwrites the earlier one.
            when (findNextFieldIndex()) {
                // An empty array yields an empty list, while an absent key leaves builder.custom
                // untouched.
                CUSTOM_DESCRIPTOR.index -> builder.custom = deserializer.deserializeList(CUSTOM_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule>()
                    while (hasNextElement()) {
                        // A null element is rejected outright. For example, with "CUSTOM": [{...},
                        // null] the first rule is read and the second throws, so no partial
                        // ClosedDays is returned.
                        val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'CUSTOM'.")
                        col0.add(el0)
                    }
                    col0
                }
                EMAIL_DESCRIPTOR.index -> builder.email = deserializer.deserializeList(EMAIL_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'EMAIL'.")
                        col0.add(el0)
                    }
                    col0
                }
                PUSH_DESCRIPTOR.index -> builder.push = deserializer.deserializeList(PUSH_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'PUSH'.")
                        col0.add(el0)
                    }
                    col0
                }
                SMS_DESCRIPTOR.index -> builder.sms = deserializer.deserializeList(SMS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'SMS'.")
                        col0.add(el0)
                    }
                    col0
                }
                VOICE_DESCRIPTOR.index -> builder.voice = deserializer.deserializeList(VOICE_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'VOICE'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder before build(), only after every key of the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
