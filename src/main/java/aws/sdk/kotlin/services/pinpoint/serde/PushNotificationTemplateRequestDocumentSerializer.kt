/*
 * Writes a PushNotificationTemplateRequest as a structured document through a generic Serializer.
 * Field descriptors pair each property with its serialized name and kind, and the object
 * descriptor groups them. serializeStruct then emits each non-null property in the order its block
 * writes it. Nested channel templates go to per-type serializer functions, while strings and the
 * tags map are written directly.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePushNotificationTemplateRequestDocument(serializer: Serializer, input: PushNotificationTemplateRequest) {
    val ADM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADM"))
    val APNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("APNS"))
    val BAIDU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Baidu"))
    val DEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Default"))
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val GCM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GCM"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    
    // The object descriptor must list every field descriptor used below so the serializer knows
    // the struct's members. It is rebuilt on every call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADM_DESCRIPTOR)
        field(APNS_DESCRIPTOR)
        field(BAIDU_DESCRIPTOR)
        field(DEFAULT_DESCRIPTOR)
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(GCM_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so it is absent from the output rather than written as null.
        // ADM, Baidu and GCM all reuse the Android template serializer.
        input.adm?.also { field(ADM_DESCRIPTOR, it, ::serializeAndroidPushNotificationTemplateDocument) }
        input.apns?.also { field(APNS_DESCRIPTOR, it, ::serializeApnsPushNotificationTemplateDocument) }
        input.baidu?.also { field(BAIDU_DESCRIPTOR, it, ::serializeAndroidPushNotificationTemplateDocument) }
        input.default?.also { field(DEFAULT_DESCRIPTOR, it, ::serializeDefaultPushNotificationTemplateDocument) }
        input.defaultSubstitutions?.also { field(DEFAULTSUBSTITUTIONS_DESCRIPTOR, it) }
        input.gcm?.also { field(GCM_DESCRIPTOR, it, ::serializeAndroidPushNotificationTemplateDocument) }
        input.recommenderId?.also { field(RECOMMENDERID_DESCRIPTOR, it) }
        // The tags map is written entry by entry under the lowercase key "tags". An empty but
        // non-null map still opens the map field.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        // This is written after tags, so the output order follows this block, not the descriptor
        // list.
        input.templateDescription?.also { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
    }
}
