/*
 * Writes a MessageRequest as a JSON object. Context becomes a map of plain entries, Endpoints
 * becomes a map whose values are nested objects, MessageConfiguration and TemplateConfiguration
 * become nested structs written by their own document serializers, and TraceId is written as a
 * string. Null properties are omitted rather than written as null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DirectMessageConfiguration
import aws.sdk.kotlin.services.pinpoint.model.EndpointSendConfiguration
import aws.sdk.kotlin.services.pinpoint.model.MessageRequest
import aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageRequestDocument(serializer: Serializer, input: MessageRequest) {
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Endpoints"))
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TRACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TraceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TRACEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.context != null) {
            mapField(CONTEXT_DESCRIPTOR) {
                // Context entries are passed to entry directly, in the map's iteration order.
                input.context.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.endpoints != null) {
            mapField(ENDPOINTS_DESCRIPTOR) {
                // Each Endpoints value is wrapped with asSdkSerializable and
                // serializeEndpointSendConfigurationDocument, so {"e1": cfg} becomes "Endpoints":
                // {"e1": {...}}, with the nested object written by that function.
                input.endpoints.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeEndpointSendConfigurationDocument)) }
            }
        }
        // This field overload takes a function reference and hands the value to
        // serializeDirectMessageConfigurationDocument, which writes its members inside the
        // MessageConfiguration key.
        input.messageConfiguration?.let { field(MESSAGECONFIGURATION_DESCRIPTOR, it, ::serializeDirectMessageConfigurationDocument) }
        input.templateConfiguration?.let { field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument) }
        // Fields are emitted in the order of these calls, with Context first and TraceId last.
        input.traceId?.let { field(TRACEID_DESCRIPTOR, it) }
    }
}
