/*
 * Writes an EventDimensions as a JSON object, using the same three field names and kinds that the
 * matching deserializer reads. It writes only the properties that are non-null and leaves the rest
 * out of the output. It writes each map entry under its original key and passes the value to the
 * serializer for that value's type.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EventDimensions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEventDimensionsDocument(serializer: Serializer, input: EventDimensions) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventType"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attributes map writes no key at all, while an empty map writes an empty JSON
        // object.
        input.attributes?.let { attrs ->
            mapField(ATTRIBUTES_DESCRIPTOR) {
                // asSdkSerializable pairs each value with serializeAttributeDimensionDocument, so
                // each entry comes out as a nested object under its map key.
                attrs.forEach {
                    value ->
                    entry(value.key, value.value.asSdkSerializable(::serializeAttributeDimensionDocument))
                }
            }
        }
        // eventType is written as a nested struct by serializeSetDimensionDocument only when it is
        // non-null.
        input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
        // Metrics follows the same rule as attributes: a null map is left out, and each value is
        // written by serializeMetricDimensionDocument.
        input.metrics?.let { met ->
            mapField(METRICS_DESCRIPTOR) {
                met.forEach {
                    value ->
                    entry(value.key, value.value.asSdkSerializable(::serializeMetricDimensionDocument))
                }
            }
        }
    }
}
