/*
 * Builds a MethodNotAllowedException from the body of an HTTP error response. The class creates
 * the builder, passes a present body to the function below to fill it from JSON, and then builds
 * the exception. The function writes into that same builder instance and returns nothing.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class MethodNotAllowedExceptionDeserializer : HttpDeserializer.NonStreaming<MethodNotAllowedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MethodNotAllowedException {
        val builder = MethodNotAllowedException.Builder()
        // A null body is not treated as an error: message and requestId stay unset, and an
        // exception is still built and returned.
        if (payload != null) {
            deserializeMethodNotAllowedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads only the JSON members named exactly Message and RequestID, and assigns each one to the
 * builder passed in.
 */
internal fun deserializeMethodNotAllowedExceptionError(builder: MethodNotAllowedException.Builder, payload: ByteArray) {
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
                // findNextFieldIndex returns null once the object has no more members, which ends
                // the loop. Keys outside the two descriptors go to skipValue, so parsing continues
                // past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
