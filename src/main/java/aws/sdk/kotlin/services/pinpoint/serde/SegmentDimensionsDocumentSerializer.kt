/*
 * Writes a SegmentDimensions value as a JSON object through the given Serializer, emitting only
 * the members that are non-null. Map members are written entry by entry, and nested struct members
 * are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentDimensionsDocument(serializer: Serializer, input: SegmentDimensions) {
    // The descriptors are rebuilt on each call. Their SerialKind tells the serializer whether to
    // frame the value as a map or a nested object.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Behavior"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(BEHAVIOR_DESCRIPTOR)
        field(DEMOGRAPHIC_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(USERATTRIBUTES_DESCRIPTOR)
    }
    // Fields are written in the order of the checks below, not looked up through OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map leaves the key out entirely, while an empty map still opens a map field with
        // zero entries.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                // Each value is wrapped with its element serializer, so it is written when entry
                // emits it under its string key.
                input.attributes.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeAttributeDimensionDocument)) }
            }
        }
        // Null nested structs are skipped, and non-null ones are written by the matching document
        // serializer.
        input.behavior?.let { it ->
            field(BEHAVIOR_DESCRIPTOR, it, ::serializeSegmentBehaviorsDocument)
        }
        input.demographic?.let { it ->
            field(DEMOGRAPHIC_DESCRIPTOR, it, ::serializeSegmentDemographicsDocument)
        }
        input.location?.let { it ->
            field(LOCATION_DESCRIPTOR, it, ::serializeSegmentLocationDocument)
        }
        if (input.metrics != null) {
            mapField(METRICS_DESCRIPTOR) {
                input.metrics.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeMetricDimensionDocument)) }
            }
        }
        // User attributes reuse the same element serializer as attributes.
        if (input.userAttributes != null) {
            mapField(USERATTRIBUTES_DESCRIPTOR) {
                input.userAttributes.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeAttributeDimensionDocument)) }
            }
        }
    }
}
