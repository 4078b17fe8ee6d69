/*
 * Writes a TemplateConfiguration as a JSON object with up to five keys, one per channel template,
 * and builds each nested object with serializeTemplateDocument. The field descriptors are created
 * fresh on every call. They are registered in one object descriptor, which declares the struct,
 * and each one then names its key when a value is written.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTemplateConfigurationDocument(serializer: Serializer, input: TemplateConfiguration) {
    // Every descriptor is Struct-kinded because each template value is written as a nested object
    // rather than a scalar.
    val EMAILTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EmailTemplate"))
    val INAPPTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InAppTemplate"))
    val PUSHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PushTemplate"))
    val SMSTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMSTemplate"))
    val VOICETEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VoiceTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILTEMPLATE_DESCRIPTOR)
        field(INAPPTEMPLATE_DESCRIPTOR)
        field(PUSHTEMPLATE_DESCRIPTOR)
        field(SMSTEMPLATE_DESCRIPTOR)
        field(VOICETEMPLATE_DESCRIPTOR)
    }
    // Only non-null templates are written, so a configuration whose five templates are all null
    // produces an empty object. Keys come out in this block's order, so InAppTemplate is written
    // last even though it is registered second.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.emailTemplate?.let { field(EMAILTEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
        input.pushTemplate?.let { field(PUSHTEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
        input.smsTemplate?.let { field(SMSTEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
        input.voiceTemplate?.let { field(VOICETEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
        input.inAppTemplate?.let { field(INAPPTEMPLATE_DESCRIPTOR, it, ::serializeTemplateDocument) }
    }
}
