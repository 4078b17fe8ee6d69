/*
 * Reads a TemplateConfiguration from any Deserializer by mapping five struct fields
 * (EmailTemplate, InAppTemplate, PushTemplate, SMSTemplate and VoiceTemplate) onto a builder. Each
 * field's value is parsed by deserializeTemplateDocument, which gets the same deserializer so that
 * reading continues at the current position. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTemplateConfigurationDocument(deserializer: Deserializer): TemplateConfiguration {
    val builder = TemplateConfiguration.Builder()
    val EMAILTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EmailTemplate"))
    val INAPPTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InAppTemplate"))
    val PUSHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PushTemplate"))
    val SMSTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMSTemplate"))
    val VOICETEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VoiceTemplate"))
    // findNextFieldIndex matches keys against the fields registered here. A field left out of this
    // descriptor would be treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAILTEMPLATE_DESCRIPTOR)
        field(INAPPTEMPLATE_DESCRIPTOR)
        field(PUSHTEMPLATE_DESCRIPTOR)
        field(SMSTEMPLATE_DESCRIPTOR)
        field(VOICETEMPLATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not in the descriptor fall through to skipValue, so unknown members are
            // ignored. A null index means the object is exhausted and ends the loop. A repeated
            // key overwrites the earlier builder value.
            when (findNextFieldIndex()) {
                EMAILTEMPLATE_DESCRIPTOR.index -> builder.emailTemplate = deserializeTemplateDocument(deserializer)
                INAPPTEMPLATE_DESCRIPTOR.index -> builder.inAppTemplate = deserializeTemplateDocument(deserializer)
                PUSHTEMPLATE_DESCRIPTOR.index -> builder.pushTemplate = deserializeTemplateDocument(deserializer)
                SMSTEMPLATE_DESCRIPTOR.index -> builder.smsTemplate = deserializeTemplateDocument(deserializer)
                VOICETEMPLATE_DESCRIPTOR.index -> builder.voiceTemplate = deserializeTemplateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
