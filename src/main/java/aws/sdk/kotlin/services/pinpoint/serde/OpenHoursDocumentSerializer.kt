/*
 * Writes an OpenHours value through the given Serializer as a struct with up to five channel maps:
 * EMAIL, SMS, PUSH, VOICE and CUSTOM. Each map is keyed by a day's value and holds a list of
 * rules. Each rule is written by serializeOpenHoursRuleDocument, so this code only lays out the
 * nesting of struct, map and list.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.OpenHours
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOpenHoursDocument(serializer: Serializer, input: OpenHours) {
    // The descriptors are rebuilt on every call and exist only for this one write.
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CUSTOM"))
    // Each C0 descriptor has the List kind and no serial name, because it describes the rule list
    // stored under a day key inside its channel's map.
    val CUSTOM_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("EMAIL"))
    val EMAIL_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PUSH"))
    val PUSH_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("SMS"))
    val SMS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val VOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("VOICE"))
    val VOICE_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    // Fields are registered in CUSTOM, EMAIL, PUSH, SMS, VOICE order, but the block below writes
    // them as EMAIL, SMS, PUSH, VOICE, CUSTOM, so a writer that emits in call order uses the
    // second order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(VOICE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null channel is skipped entirely rather than written as null, while an empty map still
        // produces an empty map field.
        if (input.email != null) {
            mapField(EMAIL_DESCRIPTOR) {
                // For example, email = {MONDAY: [r1, r2]} produces EMAIL as a map with one key,
                // MONDAY's value, holding a two-element list with r1 and r2 in order.
                for ((day, openHoursRules) in input.email) {
                    listEntry(day.value, EMAIL_C0_DESCRIPTOR) {
                        for (rule in openHoursRules) {
                            // Each rule is wrapped so that the nested struct is written by its own
                            // serializer inside the current list entry.
                            serializeSdkSerializable(asSdkSerializable(rule, ::serializeOpenHoursRuleDocument))
                        }
                    }
                }
            }
        }
        if (input.sms != null) {
            mapField(SMS_DESCRIPTOR) {
                for ((day, openHoursRules) in input.sms) {
                    listEntry(day.value, SMS_C0_DESCRIPTOR) {
                        // SMS, PUSH, VOICE and CUSTOM repeat the EMAIL shape, with only their
                        // descriptors and source maps differing.
                        for (rule in openHoursRules) {
                            serializeSdkSerializable(asSdkSerializable(rule, ::serializeOpenHoursRuleDocument))
                        }
                    }
                }
            }
        }
        if (input.push != null) {
            mapField(PUSH_DESCRIPTOR) {
                for ((day, openHoursRules) in input.push) {
                    listEntry(day.value, PUSH_C0_DESCRIPTOR) {
                        for (rule in openHoursRules) {
                            serializeSdkSerializable(asSdkSerializable(rule, ::serializeOpenHoursRuleDocument))
                        }
                    }
                }
            }
        }
        if (input.voice != null) {
            mapField(VOICE_DESCRIPTOR) {
                for ((day, openHoursRules) in input.voice) {
                    listEntry(day.value, VOICE_C0_DESCRIPTOR) {
                        for (rule in openHoursRules) {
                            serializeSdkSerializable(asSdkSerializable(rule, ::serializeOpenHoursRuleDocument))
                        }
                    }
                }
            }
        }
        // CUSTOM is written last, after every standard channel.
        if (input.custom != null) {
            mapField(CUSTOM_DESCRIPTOR) {
                for ((day, openHoursRules) in input.custom) {
                    listEntry(day.value, CUSTOM_C0_DESCRIPTOR) {
                        for (rule in openHoursRules) {
                            serializeSdkSerializable(asSdkSerializable(rule, ::serializeOpenHoursRuleDocument))
                        }
                    }
                }
            }
        }
    }
}
