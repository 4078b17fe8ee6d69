/*
 * Turns a failed DeleteInAppTemplate HTTP response into a thrown Pinpoint exception. The body is
 * parsed as a restJson1 error, and its code picks a matching exception deserializer. Any code not
 * listed falls back to a plain PinpointException carrying the server message. Every path ends in a
 * throw, so callers treat the call as non-returning.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteInAppTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the response with the captured payload
    val response = call.response.withPayload(payload)
    // The copied call carries the payload-backed response, so the specific deserializers read the
    // captured body.
    val wrappedCall = call.copy(response = response)

    // attempt to deserialize payload
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable body leaves no code to branch on, so a generic exception wraps the cause
        // and gets metadata with null error details.
        throw PinpointException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Get fine-grained exception deserializer
    val parsedException = when(errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the fallback included.
    setAseErrorMetadata(parsedException, response, errorDetails)
    throw parsedException
}
