/*
 * Reads one Activity object from JSON, where each known key holds either the Description string or
 * a nested object describing one kind of journey step. Field descriptors tie each JSON name to a
 * builder property. The loop asks the deserializer for the next matching field index; for nested
 * objects it calls that kind's own document reader on the same deserializer, so that reader
 * consumes exactly that value. Nothing limits how many step kinds are set: if the input has both
 * EMAIL and Wait, both builder properties are filled.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Activity
import aws.sdk.kotlin.services.pinpoint.model.ConditionalSplitActivity
import aws.sdk.kotlin.services.pinpoint.model.ContactCenterActivity
import aws.sdk.kotlin.services.pinpoint.model.CustomMessageActivity
import aws.sdk.kotlin.services.pinpoint.model.EmailMessageActivity
import aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity
import aws.sdk.kotlin.services.pinpoint.model.MultiConditionalSplitActivity
import aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity
import aws.sdk.kotlin.services.pinpoint.model.RandomSplitActivity
import aws.sdk.kotlin.services.pinpoint.model.SmsMessageActivity
import aws.sdk.kotlin.services.pinpoint.model.WaitActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActivityDocument(deserializer: Deserializer): Activity {
    val builder = Activity.Builder()
    // JSON names are matched exactly as written here, including the upper-case CUSTOM, EMAIL, PUSH
    // and SMS keys beside mixed-case ones such as ConditionalSplit.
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
    // Keys absent from this descriptor fall through to the skipValue branch below.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key repeats, the later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                CUSTOM_DESCRIPTOR.index -> builder.custom = deserializeCustomMessageActivityDocument(deserializer)
                CONDITIONALSPLIT_DESCRIPTOR.index -> builder.conditionalSplit = deserializeConditionalSplitActivityDocument(deserializer)
                CONTACTCENTER_DESCRIPTOR.index -> builder.contactCenter = deserializeContactCenterActivityDocument(deserializer)
                // Description is the only scalar here; the rest are structs read by their own
                // document functions.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EMAIL_DESCRIPTOR.index -> builder.email = deserializeEmailMessageActivityDocument(deserializer)
                HOLDOUT_DESCRIPTOR.index -> builder.holdout = deserializeHoldoutActivityDocument(deserializer)
                MULTICONDITION_DESCRIPTOR.index -> builder.multiCondition = deserializeMultiConditionalSplitActivityDocument(deserializer)
                PUSH_DESCRIPTOR.index -> builder.push = deserializePushMessageActivityDocument(deserializer)
                RANDOMSPLIT_DESCRIPTOR.index -> builder.randomSplit = deserializeRandomSplitActivityDocument(deserializer)
                SMS_DESCRIPTOR.index -> builder.sms = deserializeSmsMessageActivityDocument(deserializer)
                WAIT_DESCRIPTOR.index -> builder.wait = deserializeWaitActivityDocument(deserializer)
                // null means no keys remain in the object, ending the loop; any other unmatched
                // index has its value skipped whole, nested content included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key of the object has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
