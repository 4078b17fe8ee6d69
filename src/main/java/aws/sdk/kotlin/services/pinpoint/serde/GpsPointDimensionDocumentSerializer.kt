/*
 * Writes a GpsPointDimension as a JSON object with Coordinates and RangeInKilometers members. The
 * nested coordinates go through serializeGpsCoordinatesDocument as a sub-object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates
import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGpsPointDimensionDocument(serializer: Serializer, input: GpsPointDimension) {
    // These JSON names match the ones that the GpsPointDimension deserializer looks for.
    val COORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Coordinates"))
    val RANGEINKILOMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("RangeInKilometers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COORDINATES_DESCRIPTOR)
        field(RANGEINKILOMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a value with only rangeInKilometers 5.0
        // produces an object with just RangeInKilometers.
        input.coordinates?.let { field(COORDINATES_DESCRIPTOR, it, ::serializeGpsCoordinatesDocument) }
        input.rangeInKilometers?.let { field(RANGEINKILOMETERS_DESCRIPTOR, it) }
    }
}
