/*
 * Raises the exception for a failed in-app messages call. It parses the restJson1 error from the
 * headers and body, chooses an exception type by the error code, attaches response metadata, and
 * throws. The return type Nothing guarantees the caller never resumes.
 */
@file:JvmName("GetInAppMessagesOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwGetInAppMessagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes are already consumed, so wrapping them back into the response lets each per-error
    // deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error becomes a generic PinpointException that keeps the parse failure as
        // its cause; no error details exist yet, so null is passed.
        val e = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Seven recognised codes map one-to-one to deserializers; for example, "ForbiddenException"
    // uses ForbiddenExceptionDeserializer. Any unrecognised code falls back to PinpointException
    // built from the parsed message.
    val e = when (errDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointException(errDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errDetails)
    throw e
}
