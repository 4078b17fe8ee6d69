/*
 * Writes a JourneyPushMessage as a JSON object whose only possible member is TimeToLive, mirroring
 * deserializeJourneyPushMessageDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyPushMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyPushMessageDocument(serializer: Serializer, input: JourneyPushMessage) {
    val TIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeToLive"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(TIMETOLIVE_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // When timeToLive is null no field is written, and the struct is emitted with no members.
        input.timeToLive?.let { field(TIMETOLIVE_DESCRIPTOR, it) }
    }
}
