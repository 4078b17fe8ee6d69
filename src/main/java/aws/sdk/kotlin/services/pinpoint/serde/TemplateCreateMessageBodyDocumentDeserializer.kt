/*
 * Reads a JSON object into a TemplateCreateMessageBody, setting its Arn, Message and RequestID
 * strings through the model's builder. The struct loop pulls one field index at a time until the
 * object ends. The builder then goes through correctErrors before build produces the result.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTemplateCreateMessageBodyDocument(deserializer: Deserializer): TemplateCreateMessageBody {
    val builder = TemplateCreateMessageBody.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("Arn")
    )
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("Message")
    )
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("RequestID")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each returned index is matched against the three descriptors' indices. A key that
            // matches none is skipped so unknown keys do not stop parsing. A repeated key
            // overwrites the earlier value, and a missing key leaves its builder property unset.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // A null index means no fields remain, and it is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
