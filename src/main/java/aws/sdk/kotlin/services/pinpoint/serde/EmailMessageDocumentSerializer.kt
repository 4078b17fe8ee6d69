/*
 * Writes an EmailMessage as a JSON object through the given Serializer, covering string members,
 * two nested objects, a list of reply-to strings and a map of string lists. Each descriptor built
 * at the top is registered in OBJ_DESCRIPTOR and reused in serializeStruct. RawEmail and
 * SimpleEmail are delegated to their own document serializers, and only non-null members are
 * written.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEmailMessageDocument(serializer: Serializer, input: EmailMessage) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val FEEDBACKFORWARDINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackForwardingAddress"))
    val FROMADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromAddress"))
    val RAWEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RawEmail"))
    val REPLYTOADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReplyToAddresses"))
    val SIMPLEEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SimpleEmail"))
    val SUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Substitutions"))
    // Unnamed descriptor for each Substitutions map value; the value is a list written inside its
    // map entry, so it needs a kind but no JSON name of its own.
    val SUBSTITUTIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BODY_DESCRIPTOR)
            field(FEEDBACKFORWARDINGADDRESS_DESCRIPTOR)
            field(FROMADDRESS_DESCRIPTOR)
            field(RAWEMAIL_DESCRIPTOR)
            field(REPLYTOADDRESSES_DESCRIPTOR)
            field(SIMPLEEMAIL_DESCRIPTOR)
            field(SUBSTITUTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.feedbackForwardingAddress?.let { field(FEEDBACKFORWARDINGADDRESS_DESCRIPTOR, it) }
        input.fromAddress?.let { field(FROMADDRESS_DESCRIPTOR, it) }
        input.rawEmail?.let { field(RAWEMAIL_DESCRIPTOR, it, ::serializeRawEmailDocument) }
        // Only a null list is skipped; an empty list still produces an empty JSON array, and items
        // are written in list order.
        input.replyToAddresses?.let {
            listField(REPLYTOADDRESSES_DESCRIPTOR) {
                for (item in it) {
                    serializeString(item)
                }
            }
        }
        input.simpleEmail?.let { field(SIMPLEEMAIL_DESCRIPTOR, it, ::serializeSimpleEmailDocument) }
        input.substitutions?.let {
            mapField(SUBSTITUTIONS_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each key becomes an object member whose value is an array, e.g. a map of
                    // "name" to ["A", "B"] is written as "Substitutions": {"name": ["A","B"]}.
                    listEntry(key, SUBSTITUTIONS_C0_DESCRIPTOR) {
                        for (item in value) {
                            serializeString(item)
                        }
                    }
                }
            }
        }
    }
}
