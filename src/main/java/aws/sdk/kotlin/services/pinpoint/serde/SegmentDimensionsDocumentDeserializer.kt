/*
 * Reads a SegmentDimensions by sending each known member to one of two paths. Behavior,
 * Demographic and Location go to a nested document reader. Attributes, Metrics and UserAttributes
 * go to an inline map loop that builds a fresh mutable map and assigns it to the builder once the
 * map ends. The nested readers and the map loops all work on the same deserializer, so each one
 * must consume its whole value before the outer loop asks for the next field. Unknown members are
 * skipped, then the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors
import aws.sdk.kotlin.services.pinpoint.model.SegmentDemographics
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentDimensionsDocument(deserializer: Deserializer): SegmentDimensions {
    val builder = SegmentDimensions.Builder()
    // The SerialKind given here has to agree with the branch below: Map descriptors are read with
    // deserializeMap, and Struct descriptors by a document reader.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An entry whose value is null is consumed with deserializeNull and dropped, so
                // {"a": null, "b": {…}} yields a map holding only "b". If Attributes appears twice
                // in the object, the later map replaces the earlier one.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, AttributeDimension>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeAttributeDimensionDocument(deserializer)
                        else { deserializeNull(); continue }
                        // A repeated key within one map overwrites its earlier value because this
                        // is a plain assignment.
                        map0[k0] = v0
                    }
                    map0
                }
                // Each nested struct reader reads its entire value from the shared deserializer,
                // which leaves the outer loop positioned at the next member.
                BEHAVIOR_DESCRIPTOR.index -> builder.behavior = deserializeSegmentBehaviorsDocument(deserializer)
                DEMOGRAPHIC_DESCRIPTOR.index -> builder.demographic = deserializeSegmentDemographicsDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeSegmentLocationDocument(deserializer)
                // Metrics uses the same null-dropping entry loop, but its values are built as
                // MetricDimension.
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, MetricDimension>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeMetricDimensionDocument(deserializer)
                        else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                // UserAttributes repeats the Attributes loop with its own descriptor; the two maps
                // are built and assigned independently of each other.
                USERATTRIBUTES_DESCRIPTOR.index -> builder.userAttributes = deserializer.deserializeMap(USERATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, AttributeDimension>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeAttributeDimensionDocument(deserializer)
                        else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
