/*
 * Parses a CampaignLimits JSON object whose five members are all integers, reading each with
 * deserializeInt into the matching builder property. Member order in the input does not matter,
 * because dispatch goes by descriptor index. Members absent from the input leave their builder
 * property unassigned.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCampaignLimitsDocument(deserializer: Deserializer): CampaignLimits {
    val builder = CampaignLimits.Builder()
    val DAILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Daily"))
    val MAXIMUMDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumDuration"))
    val MESSAGESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Session"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Total"))

    // Building the object descriptor associates each field descriptor with the index that
    // findNextFieldIndex reports for its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAILY_DESCRIPTOR)
        field(MAXIMUMDURATION_DESCRIPTOR)
        field(MESSAGESPERSECOND_DESCRIPTOR)
        field(SESSION_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DAILY_DESCRIPTOR.index -> builder.daily = deserializeInt()
                MAXIMUMDURATION_DESCRIPTOR.index -> builder.maximumDuration = deserializeInt()
                MESSAGESPERSECOND_DESCRIPTOR.index -> builder.messagesPerSecond = deserializeInt()
                SESSION_DESCRIPTOR.index -> builder.session = deserializeInt()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeInt()
                // The loop ends only when findNextFieldIndex returns null. Unknown members are
                // skipped with skipValue, and correctErrors then runs on the builder before build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
