/*
 * Reads an ApnsChannelResponse from a JSON object by matching each key to a field descriptor and
 * storing the decoded value in a builder, then building the result. Strings, booleans and the
 * integer Version are each read with the matching primitive call. CreationDate and
 * LastModifiedDate stay as raw strings rather than being parsed into times. Keys not declared in
 * the object descriptor are skipped, and fields absent from the input remain unset in the builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApnsChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApnsChannelResponseDocument(deserializer: Deserializer): ApnsChannelResponse {
    val builder = ApnsChannelResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    // The SerialKind of each descriptor agrees with the read call below: Boolean fields use
    // deserializeBoolean and Version uses deserializeInt.
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val HASCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val HASTOKENKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasTokenKey"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val ISARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(HASCREDENTIAL_DESCRIPTOR)
        field(HASTOKENKEY_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISARCHIVED_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // The loop stops only when findNextFieldIndex returns null at the end of the object; a
    // repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR.index -> builder.defaultAuthenticationMethod = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                HASCREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                HASTOKENKEY_DESCRIPTOR.index -> builder.hasTokenKey = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISARCHIVED_DESCRIPTOR.index -> builder.isArchived = deserializeBoolean()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                // Version is read as an Int, the only numeric field in this object.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is given the builder after all keys are consumed and before build.
    builder.correctErrors()
    return builder.build()
}
