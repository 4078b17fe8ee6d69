/*
 * Writes a DirectMessageConfiguration as a structured object, such as JSON, with one member per
 * channel-specific message. Each field gets a descriptor carrying its JSON key, and the
 * descriptors are grouped into an object descriptor. Inside serializeStruct, each property that is
 * not null is written under its key, and the nested value is passed to that message type's own
 * serializer. Null properties are left out.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DirectMessageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDirectMessageConfigurationDocument(serializer: Serializer, input: DirectMessageConfiguration) {
    // Descriptors are local, so they are rebuilt on every call; every field is SerialKind.Struct
    // because each value is itself a nested object.
    val admMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADMMessage"))

    val apnsMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("APNSMessage"))

    val baiduMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BaiduMessage"))

    val defaultMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultMessage"))

    val defaultPushNotificationMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultPushNotificationMessage"))

    val emailMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EmailMessage"))

    val gcmMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GCMMessage"))

    val smsMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMSMessage"))

    val voiceMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VoiceMessage"))

    // The object descriptor lists the same nine field descriptors used below, so a field written
    // under a descriptor belongs to this object.
    val objDescriptor = SdkObjectDescriptor.build {
        field(admMessageDescriptor)
        field(apnsMessageDescriptor)
        field(baiduMessageDescriptor)
        field(defaultMessageDescriptor)
        field(defaultPushNotificationMessageDescriptor)
        field(emailMessageDescriptor)
        field(gcmMessageDescriptor)
        field(smsMessageDescriptor)
        field(voiceMessageDescriptor)
    }

    // Fields are written in the order of these calls; a configuration with only smsMessage set
    // yields just an "SMSMessage" member, and one with all properties null yields an object with
    // no members.
    serializer.serializeStruct(objDescriptor) {
        // The function reference passes the nested value to its own serializer, which writes that
        // struct's members under the "ADMMessage" key.
        input.admMessage?.let { field(admMessageDescriptor, it, ::serializeAdmMessageDocument) }
        input.apnsMessage?.let { field(apnsMessageDescriptor, it, ::serializeApnsMessageDocument) }
        input.baiduMessage?.let { field(baiduMessageDescriptor, it, ::serializeBaiduMessageDocument) }
        input.defaultMessage?.let { field(defaultMessageDescriptor, it, ::serializeDefaultMessageDocument) }
        input.defaultPushNotificationMessage?.let { field(defaultPushNotificationMessageDescriptor, it, ::serializeDefaultPushNotificationMessageDocument) }
        input.emailMessage?.let { field(emailMessageDescriptor, it, ::serializeEmailMessageDocument) }
        input.gcmMessage?.let { field(gcmMessageDescriptor, it, ::serializeGcmMessageDocument) }
        input.smsMessage?.let { field(smsMessageDescriptor, it, ::serializeSmsMessageDocument) }
        input.voiceMessage?.let { field(voiceMessageDescriptor, it, ::serializeVoiceMessageDocument) }
    }
}
