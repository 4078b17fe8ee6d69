/*
 * Reads the response of the in-app template lookup. A successful body is parsed into a
 * GetInAppTemplateResponse. An unsuccessful status goes to throwGetInAppTemplateError, which
 * parses the restJson1 error, picks an exception by its code, and throws it with response metadata
 * attached. The class and the function work on the same call and payload. Because the function is
 * declared Nothing, the deserializer never continues past an error status.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetInAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInAppTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetInAppTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInAppTemplateResponse {
        // The status is checked before the builder is made, so an error body is never parsed as a
        // template response.
        if (!call.response.status.isSuccess()) throwGetInAppTemplateError(context, call, payload)
        val builder = GetInAppTemplateResponse.Builder()
        // A null payload leaves inAppTemplateResponse unset instead of failing.
        if (payload != null) {
            builder.inAppTemplateResponse = deserializeInAppTemplateResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetInAppTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the already-read bytes so the per-error deserializers below
    // can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The error code and message are parsed from the original headers together with the payload
    // bytes.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // A parse failure is reported as a generic PinpointException that keeps the original
        // cause. It carries metadata but no parsed details.
        val base = PinpointException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }

    // For example, code "TooManyRequestsException" goes to TooManyRequestsExceptionDeserializer.
    // An unknown or missing code falls back to PinpointException with the parsed message.
    val e = when (errorDetails.code) {
           "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
           "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
           "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
           "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
           "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedCall, payload)
           "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
           "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PinpointException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so specific and fallback errors
    // carry the same response and error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
