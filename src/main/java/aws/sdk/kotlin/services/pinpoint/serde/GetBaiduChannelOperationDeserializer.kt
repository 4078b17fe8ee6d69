/*
 * Reads the response of the get-Baidu-channel call into a GetBaiduChannelResponse, or turns a
 * failed response into a thrown exception. The deserializer checks the status first and hands any
 * non-success response to throwGetBaiduChannelError, which never returns, so the building steps
 * run only for successful calls. On failure the payload is parsed once for an error code and
 * message. That code picks the matching exception deserializer, and response metadata is attached
 * before the throw.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBaiduChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetBaiduChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBaiduChannelResponse {
        if (!call.response.status.isSuccess()) throwGetBaiduChannelError(context, call, payload)
        val builder = GetBaiduChannelResponse.Builder()
        // A null payload leaves baiduChannelResponse unset instead of failing. Otherwise the whole
        // body is parsed as that one member.
        if (payload != null) {
            builder.baiduChannelResponse = deserializeBaiduChannelResponsePayload(payload)
        }
        // Runs after the member is filled and before build, so it acts on the builder's final
        // state.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetBaiduChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response wrapped with the bytes already read, and every exception
    // deserializer below receives that call rather than the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Headers or a body that cannot be read as a restJson1 error still raise a
        // PinpointException. The parse failure is its cause, and it gets response metadata but no
        // error details.
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each listed code has its own exception deserializer. Any other code, including none at all,
    // falls back to a plain PinpointException carrying only the parsed message.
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
    // Metadata is attached to whichever exception was chosen, together with the parsed error
    // details, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
