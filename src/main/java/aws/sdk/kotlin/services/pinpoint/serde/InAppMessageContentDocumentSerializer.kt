/*
 * Writes an InAppMessageContent as a JSON object with two string members and four nested objects.
 * Nested members are handed to their own document serializers by function reference. Each member
 * is written only when its property is non-null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageBodyConfig
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageButton
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageHeaderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInAppMessageContentDocument(serializer: Serializer, input: InAppMessageContent) {
    // Each descriptor's JSON name is the key used in the output, and its kind says whether the
    // member is a string or a struct.
    val BACKGROUNDCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val BODYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BodyConfig"))
    val HEADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HeaderConfig"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val PRIMARYBTN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrimaryBtn"))
    val SECONDARYBTN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecondaryBtn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKGROUNDCOLOR_DESCRIPTOR)
        field(BODYCONFIG_DESCRIPTOR)
        field(HEADERCONFIG_DESCRIPTOR)
        field(IMAGEURL_DESCRIPTOR)
        field(PRIMARYBTN_DESCRIPTOR)
        field(SECONDARYBTN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.backgroundColor?.let { field(BACKGROUNDCOLOR_DESCRIPTOR, it) }
        // The nested serializer receives the same serializer and writes the sub-object under
        // BodyConfig.
        input.bodyConfig?.let { field(BODYCONFIG_DESCRIPTOR, it, ::serializeInAppMessageBodyConfigDocument) }
        input.headerConfig?.let { field(HEADERCONFIG_DESCRIPTOR, it, ::serializeInAppMessageHeaderConfigDocument) }
        input.imageUrl?.let { field(IMAGEURL_DESCRIPTOR, it) }
        // Both buttons use serializeInAppMessageButtonDocument, so PrimaryBtn and SecondaryBtn
        // have the same JSON shape.
        input.primaryBtn?.let { field(PRIMARYBTN_DESCRIPTOR, it, ::serializeInAppMessageButtonDocument) }
        // Example: with only backgroundColor and primaryBtn set, the object's members are
        // BackgroundColor then PrimaryBtn.
        input.secondaryBtn?.let { field(SECONDARYBTN_DESCRIPTOR, it, ::serializeInAppMessageButtonDocument) }
    }
}
