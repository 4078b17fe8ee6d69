/*
 * Reads one JSON object describing an email channel into an EmailChannelResponse, field by field,
 * through a builder. Sixteen field descriptors are built locally, registered in an object
 * descriptor, and then matched against each key the deserializer reports. Every recognised key
 * sets exactly one builder property, unrecognised keys are skipped, and the loop ends when the
 * object has no more fields. The builder is then passed through correctErrors and built, so
 * callers get a finished value even when the JSON held only some of the fields.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Takes a deserializer already positioned at the object, so the same routine can serve a whole
 * payload or a nested value read by another deserializer.
 */
internal fun deserializeEmailChannelResponseDocument(deserializer: Deserializer): EmailChannelResponse {
    val builder = EmailChannelResponse.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected there, and that kind must
    // agree with the deserializeX call used for the key below.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CONFIGURATIONSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSet"))
    // CreationDate and LastModifiedDate are declared as String, so the timestamps reach the
    // builder as the raw text from the JSON and are not parsed here.
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val FROMADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromAddress"))
    val HASCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identity"))
    val ISARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val MESSAGESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val ORCHESTRATIONSENDINGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrchestrationSendingRoleArn"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // Each field registered here gets the index that findNextFieldIndex later reports, so a
    // descriptor left out of this block would never match its branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CONFIGURATIONSET_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(FROMADDRESS_DESCRIPTOR)
        field(HASCREDENTIAL_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IDENTITY_DESCRIPTOR)
        field(ISARCHIVED_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(MESSAGESPERSECOND_DESCRIPTOR)
        field(ORCHESTRATIONSENDINGROLEARN_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // The lambda runs with the struct reader as receiver, which is why findNextFieldIndex,
    // deserializeString and skipValue are called unqualified.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // For the input {"Enabled":true,"Extra":1}, the first pass sets enabled to true, the
            // second hits else and skips Extra's value, and the third gets null and leaves.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CONFIGURATIONSET_DESCRIPTOR.index -> builder.configurationSet = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                FROMADDRESS_DESCRIPTOR.index -> builder.fromAddress = deserializeString()
                HASCREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IDENTITY_DESCRIPTOR.index -> builder.identity = deserializeString()
                ISARCHIVED_DESCRIPTOR.index -> builder.isArchived = deserializeBoolean()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                // MessagesPerSecond and Version are read as Int, matching the SerialKind.Integer
                // kind on their descriptors.
                MESSAGESPERSECOND_DESCRIPTOR.index -> builder.messagesPerSecond = deserializeInt()
                ORCHESTRATIONSENDINGROLEARN_DESCRIPTOR.index -> builder.orchestrationSendingRoleArn = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index means the object's fields are used up; keys missing from the JSON
                // leave their builder properties as they were.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every value that was set before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
