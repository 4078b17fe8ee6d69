/*
 * Reads one JSON object into a ClosedDays value by matching the keys CUSTOM, EMAIL, PUSH, SMS and
 * VOICE to list fields on a builder. Each list element is decoded by
 * deserializeClosedDaysRuleDocument on the same deserializer, so that call must consume exactly
 * one rule object for the list loop to stay aligned. Keys that never appear leave their builder
 * field unset.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ClosedDays
import aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule
import aws.sdk.kotlin.services.pinpoint.serde.deserializeClosedDaysRuleDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeClosedDaysDocument(deserializer: Deserializer): ClosedDays {
    val builder = ClosedDays.Builder()
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CUSTOM"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EMAIL"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PUSH"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SMS"))
    val VOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VOICE"))
    // Registering the field descriptors here is what lets findNextFieldIndex map a JSON key to the
    // index compared in the branches below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(VOICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass reads one key. The matching branch must consume that key's whole value
            // before the next pass.
            when(findNextFieldIndex()) {
                // If a key appears twice, this assignment replaces the earlier list, so only the
                // last occurrence is kept.
                CUSTOM_DESCRIPTOR.index -> builder.custom =
                    deserializer.deserializeList(CUSTOM_DESCRIPTOR) {
                        val col0 = mutableListOf<ClosedDaysRule>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed by deserializeNull and skipped by
                            // continue, so it never reaches the list. For example, [null, {rule}]
                            // yields a one-element list, and [] yields an empty list rather than
                            // leaving the field unset.
                            val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                EMAIL_DESCRIPTOR.index -> builder.email =
                    deserializer.deserializeList(EMAIL_DESCRIPTOR) {
                        val col0 = mutableListOf<ClosedDaysRule>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                PUSH_DESCRIPTOR.index -> builder.push =
                    deserializer.deserializeList(PUSH_DESCRIPTOR) {
                        val col0 = mutableListOf<ClosedDaysRule>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SMS_DESCRIPTOR.index -> builder.sms =
                    deserializer.deserializeList(SMS_DESCRIPTOR) {
                        val col0 = mutableListOf<ClosedDaysRule>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                VOICE_DESCRIPTOR.index -> builder.voice =
                    deserializer.deserializeList(VOICE_DESCRIPTOR) {
                        val col0 = mutableListOf<ClosedDaysRule>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeClosedDaysRuleDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex returns null once the object has no more keys. This is the
                // only exit from the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the whole object has been consumed, so the ClosedDays value
    // holds every list that was read.
    return builder.build()
}
