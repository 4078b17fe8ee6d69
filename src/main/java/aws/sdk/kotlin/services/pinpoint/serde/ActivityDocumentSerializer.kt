/*
 * Writes a Pinpoint journey Activity as a JSON object. The function first declares a field
 * descriptor for each member, pairing its serial kind with its JSON key, and registers them in one
 * object descriptor. Inside serializeStruct it writes each non-null member under its key. Nested
 * structs go to their own document serializer functions.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Activity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * All descriptors are rebuilt on every call, so no state is shared between calls, and input is
 * only read.
 */
internal fun serializeActivityDocument(serializer: Serializer, input: Activity) {
    // Key case varies: CUSTOM, EMAIL, PUSH and SMS are upper case while the others are capitalized
    // words, and the emitted keys use these exact spellings.
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CUSTOM"))
    val CONDITIONALSPLIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConditionalSplit"))
    val CONTACTCENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContactCenter"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EMAIL"))
    val HOLDOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Holdout"))
    val MULTICONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MultiCondition"))
    val PUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PUSH"))
    val RANDOMSPLIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RandomSplit"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMS"))
    val WAIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Wait"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(CONDITIONALSPLIT_DESCRIPTOR)
        field(CONTACTCENTER_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(HOLDOUT_DESCRIPTOR)
        field(MULTICONDITION_DESCRIPTOR)
        field(PUSH_DESCRIPTOR)
        field(RANDOMSPLIT_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
        field(WAIT_DESCRIPTOR)
    }

    // Every member is guarded by a null check, so an Activity whose members are all null still
    // yields an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.custom?.let { field(CUSTOM_DESCRIPTOR, it, ::serializeCustomMessageActivityDocument) }
        input.conditionalSplit?.let { field(CONDITIONALSPLIT_DESCRIPTOR, it, ::serializeConditionalSplitActivityDocument) }
        // Description is the only String-kind member, so it uses the plain field overload with no
        // nested serializer.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.email?.let { field(EMAIL_DESCRIPTOR, it, ::serializeEmailMessageActivityDocument) }
        input.holdout?.let { field(HOLDOUT_DESCRIPTOR, it, ::serializeHoldoutActivityDocument) }
        input.multiCondition?.let { field(MULTICONDITION_DESCRIPTOR, it, ::serializeMultiConditionalSplitActivityDocument) }
        input.push?.let { field(PUSH_DESCRIPTOR, it, ::serializePushMessageActivityDocument) }
        input.randomSplit?.let { field(RANDOMSPLIT_DESCRIPTOR, it, ::serializeRandomSplitActivityDocument) }
        input.sms?.let { field(SMS_DESCRIPTOR, it, ::serializeSmsMessageActivityDocument) }
        input.wait?.let { field(WAIT_DESCRIPTOR, it, ::serializeWaitActivityDocument) }
        // ContactCenter is written last here although its descriptor is registered third. Each
        // member is checked independently, so several activity kinds are all written if set.
        input.contactCenter?.let { field(CONTACTCENTER_DESCRIPTOR, it, ::serializeContactCenterActivityDocument) }
    }
}
