/*
 * Reads a JourneyPushMessage from a JSON object, keeping only the TimeToLive member as a string.
 * Members are pulled one at a time and matched by descriptor index into a builder, which is then
 * finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyPushMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJourneyPushMessageDocument(deserializer: Deserializer): JourneyPushMessage {
    val builder = JourneyPushMessage.Builder()
    val TIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeToLive"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(TIMETOLIVE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A null index means the object has no more members. Any member other than TimeToLive
            // has its value skipped, so unknown keys do not stop parsing.
            when (findNextFieldIndex()) {
                TIMETOLIVE_DESCRIPTOR.index -> builder.timeToLive = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
