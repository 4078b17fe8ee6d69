/*
 * Writes a GcmChannelRequest as a structured object through whatever Serializer it is given,
 * describing its four members by their JSON names and kinds and emitting only those that are set;
 * the payload serializer wraps it for JSON output.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GcmChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeGcmChannelRequestDocument(serializer: Serializer, input: GcmChannelRequest) {
    val APIKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApiKey"))
    val DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val SERVICEJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceJson"))

    // The object descriptor registers every field the struct may hold, and each field call below
    // must use one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(APIKEY_DESCRIPTOR)
        field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(SERVICEJSON_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is left out entirely rather than written as null, so with a JSON
        // serializer an input with only enabled = true gives an object holding just the Enabled
        // member.
        input.apiKey?.let { field(APIKEY_DESCRIPTOR, it) }
        input.defaultAuthenticationMethod?.let { field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.serviceJson?.let { field(SERVICEJSON_DESCRIPTOR, it) }
    }
}
