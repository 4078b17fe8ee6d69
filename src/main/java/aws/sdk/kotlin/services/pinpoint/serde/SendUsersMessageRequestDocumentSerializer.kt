/*
 * Writes a SendUsersMessageRequest as a struct through any Serializer. Five field descriptors are
 * gathered into one object descriptor, and then each non-null property is emitted under its
 * descriptor. Nested structs and the values of the Users map are passed to their own document
 * serializers, while Context map values are written directly as entries.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSendUsersMessageRequestDocument(serializer: Serializer, input: SendUsersMessageRequest) {
    // Descriptors are rebuilt on every call. The JsonSerialName on each sets the key that is
    // written, and SerialKind tells the serializer how to frame the value.
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context")) 
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration")) 
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration")) 
    val TRACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TraceId")) 
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Users")) 
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR) 
        field(MESSAGECONFIGURATION_DESCRIPTOR) 
        field(TEMPLATECONFIGURATION_DESCRIPTOR) 
        field(TRACEID_DESCRIPTOR) 
        field(USERS_DESCRIPTOR) 
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written, so an absent Context produces no key at
        // all.
        if (input.context != null) {
            mapField(CONTEXT_DESCRIPTOR) {
                for ((key, jvalue) in input.context) {
                    entry(key, jvalue)
                }
            }
        }
        input.messageConfiguration?.let { 
            field(MESSAGECONFIGURATION_DESCRIPTOR, it, ::serializeDirectMessageConfigurationDocument)
        }
        input.templateConfiguration?.let { 
            field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument)
        }
        input.traceId?.let { 
            field(TRACEID_DESCRIPTOR, it)
        }
        if (input.users != null) {
            mapField(USERS_DESCRIPTOR) {
                for ((key, jvalue) in input.users) {
                    // Each user's value is wrapped with asSdkSerializable so that the map entry
                    // can delegate to serializeEndpointSendConfigurationDocument.
                    entry(key, jvalue.asSdkSerializable(::serializeEndpointSendConfigurationDocument))
                }
            }
        }
    }
}
