/*
 * Reads a JSON object into an OpenHours value, where each of five channel keys (CUSTOM, EMAIL,
 * PUSH, SMS, VOICE) holds a map from day keys to lists of rule objects. The struct is walked field
 * by field. Each known field opens a map reader, then a list reader per entry, and passes every
 * list element to deserializeOpenHoursRuleDocument, which reads from the same deserializer at its
 * current position. All results go into one OpenHours.Builder, and correctErrors runs on it after
 * the field loop and before build. Unknown fields are skipped, and nulls at map-value or
 * list-element level are consumed without being stored.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DayOfWeek
import aws.sdk.kotlin.services.pinpoint.model.OpenHours
import aws.sdk.kotlin.services.pinpoint.model.OpenHoursRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOpenHoursDocument(deserializer: Deserializer): OpenHours {
    val builder = OpenHours.Builder()
    // Descriptors are created on every call. Each map descriptor carries the JSON key it matches.
    // The list descriptors have no name because they describe the value inside a map entry, not a
    // named field.
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CUSTOM"))
    val CUSTOM_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("EMAIL"))
    val EMAIL_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PUSH"))
    val PUSH_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("SMS"))
    val SMS_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val VOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("VOICE"))
    val VOICE_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    // findNextFieldIndex can only report descriptors registered here, so a channel left out of
    // this block would never reach its branch below and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(VOICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; if a key repeats, the later map replaces the earlier one
        // on the builder because each branch assigns the whole map.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, a CUSTOM object with key k mapped to a list of two rule objects
                // yields custom = {DayOfWeek.fromValue(k) to a list of two OpenHoursRule values}.
                CUSTOM_DESCRIPTOR.index -> builder.custom = deserializer.deserializeMap(CUSTOM_DESCRIPTOR) {
                    val map0 = mutableMapOf<DayOfWeek, List<OpenHoursRule>>()
                    while (hasNextEntry()) {
                        // The key is read before nextHasValue is checked, so the entry's key is
                        // consumed first. Two entries whose keys convert to the same DayOfWeek
                        // leave only the later list in map0.
                        val key0 = DayOfWeek.fromValue(key())
                        // A null day value is consumed by deserializeNull and the day is left out
                        // of the map, rather than being mapped to an empty list.
                        if (nextHasValue()) {
                            val value0 = deserializer.deserializeList(CUSTOM_LIST_DESCRIPTOR) {
                                val col1 = mutableListOf<OpenHoursRule>()
                                while (hasNextElement()) {
                                    // Null elements are consumed and dropped, so a list of rule,
                                    // null, rule yields a list of two rules.
                                    if (nextHasValue()) {
                                        // The rule reader starts at this element's position and
                                        // must consume the whole element object so the list reader
                                        // can continue with the next element.
                                        val el0 = deserializeOpenHoursRuleDocument(deserializer)
                                        col1.add(el0)
                                    } else {
                                        deserializeNull()
                                    }
                                }
                                // An empty JSON list produces an empty list, and that empty list
                                // is still stored for its day.
                                col1
                            }
                            map0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                // EMAIL, PUSH, SMS and VOICE repeat the CUSTOM logic, each with its own
                // descriptors and builder property. A change to the parsing rules has to be made
                // in all five branches, or the channels will disagree.
                EMAIL_DESCRIPTOR.index -> builder.email = deserializer.deserializeMap(EMAIL_DESCRIPTOR) {
                    val map0 = mutableMapOf<DayOfWeek, List<OpenHoursRule>>()
                    while (hasNextEntry()) {
                        val key0 = DayOfWeek.fromValue(key())
                        if (nextHasValue()) {
                            val value0 = deserializer.deserializeList(EMAIL_LIST_DESCRIPTOR) {
                                val col1 = mutableListOf<OpenHoursRule>()
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        val el0 = deserializeOpenHoursRuleDocument(deserializer)
                                        col1.add(el0)
                                    } else {
                                        deserializeNull()
                                    }
                                }
                                col1
                            }
                            map0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                PUSH_DESCRIPTOR.index -> builder.push = deserializer.deserializeMap(PUSH_DESCRIPTOR) {
                    val map0 = mutableMapOf<DayOfWeek, List<OpenHoursRule>>()
                    while (hasNextEntry()) {
                        val key0 = DayOfWeek.fromValue(key())
                        if (nextHasValue()) {
                            val value0 = deserializer.deserializeList(PUSH_LIST_DESCRIPTOR) {
                                val col1 = mutableListOf<OpenHoursRule>()
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        val el0 = deserializeOpenHoursRuleDocument(deserializer)
                                        col1.add(el0)
                                    } else {
                                        deserializeNull()
                                    }
                                }
                                col1
                            }
                            map0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                SMS_DESCRIPTOR.index -> builder.sms = deserializer.deserializeMap(SMS_DESCRIPTOR) {
                    val map0 = mutableMapOf<DayOfWeek, List<OpenHoursRule>>()
                    while (hasNextEntry()) {
                        val key0 = DayOfWeek.fromValue(key())
                        if (nextHasValue()) {
                            val value0 = deserializer.deserializeList(SMS_LIST_DESCRIPTOR) {
                                val col1 = mutableListOf<OpenHoursRule>()
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        val el0 = deserializeOpenHoursRuleDocument(deserializer)
                                        col1.add(el0)
                                    } else {
                                        deserializeNull()
                                    }
                                }
                                col1
                            }
                            map0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                VOICE_DESCRIPTOR.index -> builder.voice = deserializer.deserializeMap(VOICE_DESCRIPTOR) {
                    val map0 = mutableMapOf<DayOfWeek, List<OpenHoursRule>>()
                    while (hasNextEntry()) {
                        val key0 = DayOfWeek.fromValue(key())
                        if (nextHasValue()) {
                            val value0 = deserializer.deserializeList(VOICE_LIST_DESCRIPTOR) {
                                val col1 = mutableListOf<OpenHoursRule>()
                                while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        val el0 = deserializeOpenHoursRuleDocument(deserializer)
                                        col1.add(el0)
                                    } else {
                                        deserializeNull()
                                    }
                                }
                                col1
                            }
                            map0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                // A null index means the object has no more fields. Keys that match no registered
                // descriptor fall to the next branch, where skipValue steps over their whole value
                // so the loop stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs inside the struct block, after every field has been read, so it acts on the
        // final builder state before build below.
        builder.correctErrors()
    }
    // The returned OpenHours leaves any channel whose key was absent unset on the builder.
    return builder.build()
}
