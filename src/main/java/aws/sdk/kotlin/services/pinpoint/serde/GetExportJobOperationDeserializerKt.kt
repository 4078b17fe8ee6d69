/*
 * Builds and throws the exception for an unsuccessful GetExportJob response. Error code and
 * message come from RestJsonErrorDeserializer. A recognised code is decoded by its own
 * deserializer against a call whose response is rebuilt around the payload. An unrecognised code
 * falls back to PinpointException with the parsed message.
 */
@file:JvmName("GetExportJobOperationDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwGetExportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself is unreadable, the thrown PinpointException reports the restJson1
    // parse failure, wraps the original exception and has metadata without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val errorCode = errorDetails.code
    val deserializer: HttpDeserializer.NonStreaming<out PinpointException>? = when (errorCode) {
        "BadRequestException" -> BadRequestExceptionDeserializer()
        "ForbiddenException" -> ForbiddenExceptionDeserializer()
        "NotFoundException" -> NotFoundExceptionDeserializer()
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer()
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer()
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        else -> null
    }

    val e = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        PinpointException(errorDetails.message)
    }

    // Metadata is applied to both typed and fallback exceptions; for example, code
    // "ThrottledException" matches no branch and still gets metadata here.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
