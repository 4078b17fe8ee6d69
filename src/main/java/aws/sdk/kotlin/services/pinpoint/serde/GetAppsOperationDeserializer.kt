/*
 * Handles the GetApps response. The deserializer class parses a successful payload into
 * GetAppsResponse, and on a non-success status it hands the call to throwGetAppsError in this same
 * file. That function decodes the restJson1 error code, creates the matching typed exception or a
 * generic PinpointException, and attaches response metadata before throwing, so it never returns
 * normally.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetAppsResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAppsOperationDeserializer : HttpDeserializer.NonStreaming<GetAppsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAppsResponse {
        val response = call.response
        // throwGetAppsError returns Nothing, so past this line the status is a success.
        if (!response.status.isSuccess()) throwGetAppsError(context, call, payload)

        val builder = GetAppsResponse.Builder()
        // With no payload, the applicationsResponse member stays unset.
        if (payload != null) {
            builder.applicationsResponse = deserializeApplicationsResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAppsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload that has already been read is wrapped back into the response and the call is
    // copied, so the typed error deserializers can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also sets metadata on the new exception before it is thrown; the error details are null
        // because parsing failed.
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Exactly seven codes get typed exceptions; any other code keeps only the server message.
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
