/*
 * Turns a GetSegments HTTP response into a GetSegmentsResponse or a thrown exception. A success
 * status builds the result from the body bytes through deserializeSegmentsResponsePayload. Any
 * other status goes to throwGetSegmentsError, which reads the restJson1 error code and passes the
 * body to the matching exception deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSegmentsOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentsResponse {
        val httpResponse = call.response
        // throwGetSegmentsError returns Nothing, so code past this check runs only for success
        // statuses.
        if (!httpResponse.status.isSuccess()) {
            throwGetSegmentsError(context, call, payload)
        }

        val builder = GetSegmentsResponse.Builder()
        // With a null payload, segmentsResponse stays unset and no error is raised.
        payload?.also {
            builder.segmentsResponse = deserializeSegmentsResponsePayload(it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetSegmentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {

    // The payload was already consumed, so the response is rebuilt from those bytes and the call
    // is copied around it. The exception deserializers can then read the body a second time.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure becomes a generic PinpointException that keeps the cause and the response
    // metadata but has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // For example, "TooManyRequestsException" is routed to TooManyRequestsExceptionDeserializer,
    // and an unlisted code yields a plain PinpointException with the parsed message.
    val ex = when (errorDetails.code) {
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
