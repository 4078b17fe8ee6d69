/*
 * Reads a SegmentLocation with two struct members. "Country" goes to the set-dimension reader and
 * "GPSPoint" to the GPS point reader, and both share this deserializer. Other members are skipped,
 * and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.sdk.kotlin.services.pinpoint.model.SetDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSegmentLocationDocument(deserializer: Deserializer): SegmentLocation {
    val builder = SegmentLocation.Builder()
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Country"))
    val GPSPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GPSPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRY_DESCRIPTOR)
        field(GPSPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the complete Country object before the loop looks for
                // the next member.
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeSetDimensionDocument(deserializer)
                GPSPOINT_DESCRIPTOR.index -> builder.gpsPoint = deserializeGpsPointDimensionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
