/*
 * Reads a JSON object into an EmailMessageActivity through a builder, matching four registered
 * keys. The MessageConfig key holds a nested object, which goes to the journey email message
 * reader. The three string keys are read directly. Unknown keys are skipped, and the builder is
 * passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailMessageActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEmailMessageActivityDocument(deserializer: Deserializer): EmailMessageActivity {
    val builder = EmailMessageActivity.Builder()
    val MESSAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGECONFIG_DESCRIPTOR)
        field(NEXTACTIVITY_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested object is read from the
                // current position and the loop continues with the next key in this object
                // afterwards.
                MESSAGECONFIG_DESCRIPTOR.index -> builder.messageConfig = deserializeJourneyEmailMessageDocument(deserializer)
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                TEMPLATEVERSION_DESCRIPTOR.index -> builder.templateVersion = deserializeString()
                // The loop stops only when no fields remain, so a key that appears twice leaves
                // its last value in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
