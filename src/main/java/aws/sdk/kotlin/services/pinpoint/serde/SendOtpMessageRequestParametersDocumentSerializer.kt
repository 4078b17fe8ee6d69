/*
 * Writes SendOtpMessageRequestParameters as a single struct of eleven members. AllowedAttempts,
 * CodeLength and ValidityPeriod are written as integers, and the other eight are strings. A member
 * is written only when its property is non-null, so the output holds exactly the properties that
 * are set. Members are written in the order of the let calls inside serializeStruct, not the order
 * in which the caller set the properties. No nested structs or collections are involved, so the
 * whole object is produced in one pass over input.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SendOtpMessageRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSendOtpMessageRequestParametersDocument(serializer: Serializer, input: SendOtpMessageRequestParameters) {
    // The SerialKind of each descriptor has to match the Kotlin type of the property passed to
    // field. Integer descriptors are paired with the three count and period properties, and String
    // descriptors with the rest.
    val ALLOWEDATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AllowedAttempts"))
    val BRANDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BrandName"))
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Channel"))
    val CODELENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CodeLength"))
    val DESTINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationIdentity"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
    val LANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Language"))
    val ORIGINATIONIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationIdentity"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReferenceId"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
    val VALIDITYPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ValidityPeriod"))
    // Registering the fields in the object descriptor gives each one its index. The order here is
    // alphabetical and matches the order of the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDATTEMPTS_DESCRIPTOR)
        field(BRANDNAME_DESCRIPTOR)
        field(CHANNEL_DESCRIPTOR)
        field(CODELENGTH_DESCRIPTOR)
        field(DESTINATIONIDENTITY_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(LANGUAGE_DESCRIPTOR)
        field(ORIGINATIONIDENTITY_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(TEMPLATEID_DESCRIPTOR)
        field(VALIDITYPERIOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as null. If only channel and
        // destinationIdentity are set, the object holds just "Channel" and "DestinationIdentity".
        input.allowedAttempts?.let { field(ALLOWEDATTEMPTS_DESCRIPTOR, it) }
        input.brandName?.let { field(BRANDNAME_DESCRIPTOR, it) }
        input.channel?.let { field(CHANNEL_DESCRIPTOR, it) }
        input.codeLength?.let { field(CODELENGTH_DESCRIPTOR, it) }
        input.destinationIdentity?.let { field(DESTINATIONIDENTITY_DESCRIPTOR, it) }
        input.entityId?.let { field(ENTITYID_DESCRIPTOR, it) }
        input.language?.let { field(LANGUAGE_DESCRIPTOR, it) }
        input.originationIdentity?.let { field(ORIGINATIONIDENTITY_DESCRIPTOR, it) }
        input.referenceId?.let { field(REFERENCEID_DESCRIPTOR, it) }
        input.templateId?.let { field(TEMPLATEID_DESCRIPTOR, it) }
        // ValidityPeriod is written as a number when it is set; its units are not defined by this
        // serializer.
        input.validityPeriod?.let { field(VALIDITYPERIOD_DESCRIPTOR, it) }
    }
}
