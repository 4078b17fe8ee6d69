/*
 * Writes an InAppTemplateRequest as a JSON object. Content becomes an array of nested objects,
 * CustomConfig and tags become string-keyed maps, Layout is written as its enum value, and
 * TemplateDescription is written as a string. Null properties are left out entirely instead of
 * being written as JSON null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.Layout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInAppTemplateRequestDocument(serializer: Serializer, input: InAppTemplateRequest) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LAYOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Layout"))
    // The emitted key is the lowercase "tags", unlike the other capitalised keys; changing the
    // string changes the JSON produced.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(CUSTOMCONFIG_DESCRIPTOR)
        field(LAYOUT_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.content != null) {
            listField(CONTENT_DESCRIPTOR) {
                // Each element is wrapped by asSdkSerializable with
                // serializeInAppMessageContentDocument, so it is written as a nested object in
                // list order.
                for (el0 in input.content) serializeSdkSerializable(asSdkSerializable(el0, ::serializeInAppMessageContentDocument))
            }
        }
        if (input.customConfig != null) {
            mapField(CUSTOMCONFIG_DESCRIPTOR) {
                // Entries are written in the map's iteration order, with their values passed
                // straight to entry.
                input.customConfig.forEach { (key, value) -> entry(key, value) }
            }
        }
        // The enum is written through its value property.
        input.layout?.let { field(LAYOUT_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.templateDescription?.let { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
    }
}
