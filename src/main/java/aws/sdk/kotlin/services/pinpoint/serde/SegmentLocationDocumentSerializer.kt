/*
 * Writes a SegmentLocation as a struct with the "Country" and "GPSPoint" members. It uses the same
 * names that deserializeSegmentLocationDocument reads, so a written object can be read back member
 * for member.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.sdk.kotlin.services.pinpoint.model.SetDimension
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSegmentLocationDocument(serializer: Serializer, input: SegmentLocation) {
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Country"))
    val GPSPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GPSPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRY_DESCRIPTOR)
        field(GPSPOINT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing a serializer function reference makes the nested value be written as its own
        // struct inside this one. A null property is left out entirely.
        input.country?.let { field(COUNTRY_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
        input.gpsPoint?.let { field(GPSPOINT_DESCRIPTOR, it, ::serializeGpsPointDimensionDocument) }
    }
}
