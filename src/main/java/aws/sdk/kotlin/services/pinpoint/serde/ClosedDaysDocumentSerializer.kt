/*
 * Writes a ClosedDays value as a JSON object that holds one list of closed-day rules per channel.
 * Field descriptors are built afresh on each call, gathered into an object descriptor, and then
 * used to stream the struct through the given Serializer. Each channel list that is not null
 * becomes a JSON array, and each element of that array is written by
 * serializeClosedDaysRuleDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ClosedDays
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeClosedDaysDocument(serializer: Serializer, input: ClosedDays) {
    // Each descriptor has SerialKind.List, so listField accepts it; the JsonSerialName sets the
    // exact JSON member key.
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CUSTOM"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EMAIL"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PUSH"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SMS"))
    val VOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("VOICE"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(VOICE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the output entirely, while an empty list still writes
        // the key with an empty array.
        if (input.email != null) {
            listField(EMAIL_DESCRIPTOR) {
                for (el0 in input.email) {
                    // asSdkSerializable binds the rule to its own struct serializer, so every
                    // element is written as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeClosedDaysRuleDocument))
                }
            }
        }

        if (input.sms != null) {
            listField(SMS_DESCRIPTOR) {
                for (el0 in input.sms) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeClosedDaysRuleDocument))
                }
            }
        }

        if (input.push != null) {
            listField(PUSH_DESCRIPTOR) {
                for (el0 in input.push) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeClosedDaysRuleDocument))
                }
            }
        }

        if (input.voice != null) {
            listField(VOICE_DESCRIPTOR) {
                for (el0 in input.voice) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeClosedDaysRuleDocument))
                }
            }
        }

        // The custom channel follows the same null check and per-element delegation as the other
        // channels.
        if (input.custom != null) {
            listField(CUSTOM_DESCRIPTOR) {
                for (el0 in input.custom) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeClosedDaysRuleDocument))
                }
            }
        }
    }
}
