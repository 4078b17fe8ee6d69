/*
 * Raises the exception for a non-successful UpdateEmailChannel response. The restJson1 error shape
 * is parsed first, its code picks one of the listed error deserializers, and the result gets
 * service error metadata before it is thrown. Because the function returns Nothing, each path ends
 * in a throw.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateEmailChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response rebuilt around the payload bytes, so the per-error
    // deserializers can read that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val parsedDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // unable to parse error details
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            // A parse failure still gets metadata from the response, but with null details, and
            // the original exception stays attached as the cause.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Example: code TooManyRequestsException maps to TooManyRequestsExceptionDeserializer; any
    // other or missing code yields a generic PinpointException with the parsed message.
    val e = when (parsedDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointException(parsedDetails.message)
    }
    // Metadata is applied to every branch's exception, the fallback included.
    setAseErrorMetadata(e, wrappedResponse, parsedDetails)
    throw e
}
