/*
 * Serializes CampaignLimits into a JSON object with five integer keys. The descriptors fix each
 * key's JSON name and Integer kind, and the object descriptor registers them. The struct block
 * writes each limit only if it is set.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCampaignLimitsDocument(serializer: Serializer, input: CampaignLimits) {
    val DAILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Daily"))
    val MAXIMUMDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumDuration"))
    val MESSAGESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Session"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Total"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAILY_DESCRIPTOR)
        field(MAXIMUMDURATION_DESCRIPTOR)
        field(MESSAGESPERSECOND_DESCRIPTOR)
        field(SESSION_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Presence is decided by a null check, not by value. For example, daily = 0 still produces
        // "Daily":0, while an unset daily produces no Daily key at all.
        input.daily?.let { field(DAILY_DESCRIPTOR, it) }
        input.maximumDuration?.let { field(MAXIMUMDURATION_DESCRIPTOR, it) }
        input.messagesPerSecond?.let { field(MESSAGESPERSECOND_DESCRIPTOR, it) }
        input.session?.let { field(SESSION_DESCRIPTOR, it) }
        input.total?.let { field(TOTAL_DESCRIPTOR, it) }
    }
}
