/*
 * Reads a GpsPointDimension from a JSON object, matching the Coordinates and RangeInKilometers
 * keys to their descriptors and skipping any other key. The nested coordinates object is read by
 * deserializeGpsCoordinatesDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates
import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGpsPointDimensionDocument(deserializer: Deserializer): GpsPointDimension {
    val builder = GpsPointDimension.Builder()
    // findNextFieldIndex returns the index of the descriptor whose JSON name matches the current
    // key.
    val COORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Coordinates"))
    val RANGEINKILOMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("RangeInKilometers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COORDINATES_DESCRIPTOR)
        field(RANGEINKILOMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Keys can come in any order. Each match sets its builder field, and a repeated
                // key overwrites the earlier value.
                COORDINATES_DESCRIPTOR.index -> builder.coordinates = deserializeGpsCoordinatesDocument(deserializer)
                RANGEINKILOMETERS_DESCRIPTOR.index -> builder.rangeInKilometers = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
