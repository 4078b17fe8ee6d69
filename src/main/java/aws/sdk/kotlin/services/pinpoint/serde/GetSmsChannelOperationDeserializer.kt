/*
 * Turns a GetSmsChannel HTTP response into a GetSmsChannelResponse or a thrown exception. A
 * success status fills smsChannelResponse from the body bytes through
 * deserializeSmsChannelResponsePayload. Any other status goes to throwGetSmsChannelError, which
 * parses the restJson1 error code and delegates to the matching exception deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSmsChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetSmsChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSmsChannelResponse {
        val httpResponse = call.response
        // Because the helper returns Nothing, a non-success status never reaches the builder.
        if (!httpResponse.status.isSuccess()) {
            throwGetSmsChannelError(context, call, payload)
        }

        val builder = GetSmsChannelResponse.Builder()
        // A missing payload leaves smsChannelResponse unset, and correctErrors is still applied
        // before build.
        payload?.also {
            builder.smsChannelResponse = deserializeSmsChannelResponsePayload(it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetSmsChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {

    // The body bytes are already in hand, so the response is rebuilt around them and the call is
    // copied with it. This lets each exception deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed, a PinpointException is thrown that wraps the cause and
    // carries the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // "BadRequestException", for instance, goes to BadRequestExceptionDeserializer, and any code
    // not listed falls back to a plain PinpointException with the parsed message.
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
