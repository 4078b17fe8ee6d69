/*
 * Converts the HTTP call for the journey execution activity metrics operation into a response or a
 * thrown exception. A non-success status sends control to
 * throwGetJourneyExecutionActivityMetricsError, which ends by throwing. Otherwise the body is
 * parsed into journeyExecutionActivityMetricsResponse. Errors are sorted by their restJson1 error
 * code into one of seven specific exception types or a generic PinpointException, and the
 * exception thrown gets metadata from the wrapped response.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionActivityMetricsResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetJourneyExecutionActivityMetricsOperationDeserializer : HttpDeserializer.NonStreaming<GetJourneyExecutionActivityMetricsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetJourneyExecutionActivityMetricsResponse {
        val response = call.response
        // The status check comes first, so a failed call never reaches the success builder, even
        // when its body is well-formed JSON.
        if (!response.status.isSuccess()) {
            throwGetJourneyExecutionActivityMetricsError(context, call, payload)
        }
        val builder = GetJourneyExecutionActivityMetricsResponse.Builder()
        // Without a body, the metrics field stays unset.
        if (payload != null) { builder.journeyExecutionActivityMetricsResponse = deserializeJourneyExecutionActivityMetricsResponsePayload(payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetJourneyExecutionActivityMetricsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Only Exception is caught here. A parse failure is rethrown as a PinpointException that
        // keeps the original error as its cause and has null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val base = PinpointException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }

    // Matching is on the exact code string. For example, the code "NotFoundException" makes
    // NotFoundExceptionDeserializer build the exception from the wrapped call and payload.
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
    // Metadata is attached after the specific exception is built, and the parsed details are
    // passed in so they are recorded along with the response.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
