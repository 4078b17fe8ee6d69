/*
 * Turns a failed update-template-active-version response into a thrown PinpointException. It picks
 * a subtype from the error code in the restJson1 error details and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateTemplateActiveVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {

    // The payload bytes have already been read, so the response and the call are rebuilt around
    // them for the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the body cannot be parsed as a restJson1 error, this throws a generic exception with
        // the parse failure as its cause and null error details in its metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PinpointException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A code outside the seven listed, or a null code, falls through to a plain PinpointException
    // with the parsed message.
    val ex: PinpointException = when (errorDetails.code) {
    "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
    "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
