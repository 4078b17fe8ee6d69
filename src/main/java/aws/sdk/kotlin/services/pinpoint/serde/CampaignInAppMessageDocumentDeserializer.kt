/*
 * Builds a CampaignInAppMessage from a JSON object holding two scalar members, a list of content
 * documents and a string map. Each member is dispatched by field index. List elements are handed
 * to deserializeInAppMessageContentDocument, and map entries are read as string pairs. Nested
 * collections are fully read inside the struct loop before it asks for the next field, and
 * correctErrors runs only after the whole object is consumed, right before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignInAppMessage
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.Layout
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCampaignInAppMessageDocument(deserializer: Deserializer): CampaignInAppMessage {
    val builder = CampaignInAppMessage.Builder()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LAYOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Layout"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CUSTOMCONFIG_DESCRIPTOR)
        field(LAYOUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a member appears twice, the later occurrence overwrites the builder property set
            // by the earlier one.
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                // An empty JSON array yields an empty list, not null. A null element aborts the
                // whole read with DeserializationException rather than being dropped or kept.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializer.deserializeList(CONTENT_DESCRIPTOR) {
                    val col0 = mutableListOf<InAppMessageContent>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Content'.")
                        }
                        val el0 = deserializeInAppMessageContentDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                CUSTOMCONFIG_DESCRIPTOR.index -> builder.customConfig = deserializer.deserializeMap(CUSTOMCONFIG_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    // Entries are stored in the order they are read, so a repeated key keeps its
                    // last value. A null value throws instead of being stored.
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'CustomConfig'.")
                        }
                        col1[key0] = value0
                    }
                    col1
                }
                LAYOUT_DESCRIPTOR.index -> builder.layout = Layout.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
