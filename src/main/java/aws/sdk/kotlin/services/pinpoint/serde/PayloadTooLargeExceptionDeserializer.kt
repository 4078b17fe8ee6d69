/*
 * Builds a PayloadTooLargeException from an HTTP error response body. The class creates a builder
 * and calls the function below on a present body to populate it from JSON, then builds the
 * exception. Message and RequestID are the only members the function reads.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PayloadTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class PayloadTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<PayloadTooLargeException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PayloadTooLargeException {
        val builder = PayloadTooLargeException.Builder()
        // A missing body leaves both fields unset, but an exception object is still produced.
        if (payload != null) {
            deserializePayloadTooLargeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder it is given and returns nothing. A JSON member whose name differs from the
 * descriptor spelling, such as a different case, is not matched.
 */
internal fun deserializePayloadTooLargeExceptionError(builder: PayloadTooLargeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // The loop ends on null, that is, when the object is exhausted. Any other key is
                // skipped with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
