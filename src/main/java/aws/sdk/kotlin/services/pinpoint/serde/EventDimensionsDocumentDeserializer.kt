/*
 * Reads one JSON object into an EventDimensions by streaming through its fields and filling a
 * builder. It reads Attributes and Metrics as string-keyed maps and EventType as a nested struct.
 * It hands each nested value to that type's own document deserializer. It skips keys it does not
 * know, so extra fields in the input do not stop parsing. Once the object ends, the builder runs
 * correctErrors and then builds.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.EventDimensions
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEventDimensionsDocument(deserializer: Deserializer): EventDimensions {
    val builder = EventDimensions.Builder()
    // These descriptors are created anew on each call, and the `when` below matches on their
    // indexes, so every field handled there must also be registered in OBJ_DESCRIPTOR.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventType"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object has no more fields, which ends the
            // loop. Any index not listed here goes to skipValue.
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, AttributeDimension>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null value is read with deserializeNull and the entry is
                            // dropped; for example, {"a": null, "b": {...}} yields a map holding
                            // only "b". The `continue` keeps null out of the map.
                            val value0 = if (nextHasValue()) {
                                deserializeAttributeDimensionDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            map0[key0] = value0
                        }
                        map0
                    }
                }
                EVENTTYPE_DESCRIPTOR.index -> builder.eventType = deserializeSetDimensionDocument(deserializer)
                METRICS_DESCRIPTOR.index -> {
                    builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, MetricDimension>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Metrics entries follow the same rule: a key whose value is null is
                            // read and left out of the map.
                            val value0 = if (nextHasValue()) {
                                deserializeMetricDimensionDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            map0[key0] = value0
                        }
                        map0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}
