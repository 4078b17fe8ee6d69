/*
 * Reads an InAppMessagesResponse from JSON, filling its InAppMessageCampaigns list by calling
 * deserializeInAppMessageCampaignDocument for each array element. Keys other than
 * InAppMessageCampaigns are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageCampaign
import aws.sdk.kotlin.services.pinpoint.model.InAppMessagesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessagesResponseDocument(deserializer: Deserializer): InAppMessagesResponse {
    val builder = InAppMessagesResponse.Builder()
    // The JSON key "InAppMessageCampaigns" is read through this descriptor, and its index is what
    // findNextFieldIndex reports when that key is reached.
    val INAPPMESSAGECAMPAIGNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InAppMessageCampaigns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INAPPMESSAGECAMPAIGNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the second list replaces the first on the builder.
                INAPPMESSAGECAMPAIGNS_DESCRIPTOR.index -> builder.inAppMessageCampaigns = deserializer.deserializeList(INAPPMESSAGECAMPAIGNS_DESCRIPTOR) {
                    val col0 = mutableListOf<InAppMessageCampaign>()
                    while (hasNextElement()) {
                        // Null elements are dropped rather than added: deserializeNull consumes
                        // the token and continue moves to the next element, so [c1, null, c2]
                        // yields a two-item list.
                        val el0 = if (nextHasValue()) deserializeInAppMessageCampaignDocument(deserializer)
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
