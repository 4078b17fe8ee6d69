/*
 * Turns a GetSegmentVersions HTTP response into a GetSegmentVersionsResponse or a thrown
 * exception. A success status builds the result from the body bytes through
 * deserializeSegmentsResponsePayload. Any other status goes to throwGetSegmentVersionsError, which
 * reads the restJson1 error code and hands the body to the matching exception deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentVersionsResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSegmentVersionsOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentVersionsResponse {
        val httpResponse = call.response
        // The helper returns Nothing, so the builder below is reached only for success statuses.
        if (!httpResponse.status.isSuccess()) {
            throwGetSegmentVersionsError(context, call, payload)
        }

        val builder = GetSegmentVersionsResponse.Builder()
        // A null payload leaves segmentsResponse unset instead of failing, and correctErrors still
        // runs before build.
        payload?.also {
            builder.segmentsResponse = deserializeSegmentsResponsePayload(it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetSegmentVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {

    // The payload has already been read, so the response is rebuilt around those bytes and the
    // call is copied with it. This lets the exception deserializers below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If parsing fails, a generic PinpointException is thrown with the failure as its cause and
    // with response metadata, but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // The code picks the exception type: "NotFoundException" selects
    // NotFoundExceptionDeserializer, and any code not listed falls back to a plain
    // PinpointException with the parsed message.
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
