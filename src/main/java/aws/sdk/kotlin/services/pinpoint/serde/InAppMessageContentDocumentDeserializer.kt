/*
 * Reads one JSON object into an InAppMessageContent, filling a builder key by key. The two colour
 * and URL strings are read directly, while the body, header and button objects are decoded by
 * nested deserializer functions that share this Deserializer and leave it at the next key.
 * Unrecognised keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessageContentDocument(deserializer: Deserializer): InAppMessageContent {
    val builder = InAppMessageContent.Builder()
    val BACKGROUNDCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val BODYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BodyConfig"))
    val HEADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HeaderConfig"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val PRIMARYBTN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrimaryBtn"))
    val SECONDARYBTN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecondaryBtn"))
    // Each field gets its index by being registered here, and findNextFieldIndex returns that
    // index when it meets the matching key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKGROUNDCOLOR_DESCRIPTOR)
        field(BODYCONFIG_DESCRIPTOR)
        field(HEADERCONFIG_DESCRIPTOR)
        field(IMAGEURL_DESCRIPTOR)
        field(PRIMARYBTN_DESCRIPTOR)
        field(SECONDARYBTN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only on a null index, which marks the end of the object; a key that
            // appears twice leaves the value read last.
            when (findNextFieldIndex()) {
                BACKGROUNDCOLOR_DESCRIPTOR.index -> builder.backgroundColor = deserializeString()
                BODYCONFIG_DESCRIPTOR.index -> builder.bodyConfig = deserializeInAppMessageBodyConfigDocument(deserializer)
                HEADERCONFIG_DESCRIPTOR.index -> builder.headerConfig = deserializeInAppMessageHeaderConfigDocument(deserializer)
                IMAGEURL_DESCRIPTOR.index -> builder.imageUrl = deserializeString()
                // The primary and secondary buttons use the same button deserializer, and only the
                // key that led here decides which builder property receives the result.
                PRIMARYBTN_DESCRIPTOR.index -> builder.primaryBtn = deserializeInAppMessageButtonDocument(deserializer)
                SECONDARYBTN_DESCRIPTOR.index -> builder.secondaryBtn = deserializeInAppMessageButtonDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose keys never appeared stay unset when the object is built.
    return builder.correctErrors().build()
}
