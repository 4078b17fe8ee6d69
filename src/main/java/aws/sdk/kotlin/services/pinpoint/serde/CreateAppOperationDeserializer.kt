/*
 * Converts the HTTP result of a CreateApp call into either a CreateAppResponse or a thrown
 * exception. On a success status the body is parsed as the application response payload and set on
 * the builder. On any other status, the throw helper reads the restJson1 error code from the
 * headers and body and maps it to one of seven modeled exception deserializers. It then attaches
 * error metadata before throwing.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateAppResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppOperationDeserializer : HttpDeserializer.NonStreaming<CreateAppResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAppResponse {
        // The error check comes first, and throwCreateAppError returns Nothing, so a non-success
        // status never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateAppError(context, call, payload)
        val builder = CreateAppResponse.Builder()
        if (payload != null) {
            // A null body on a success status still yields a response, with applicationResponse
            // left unset.
            builder.applicationResponse = deserializeApplicationResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateAppError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload bytes in its response, so the exception deserializers
    // and the metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic PinpointException wrapping the
    // cause is thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. Any code outside these seven becomes a plain
    // PinpointException carrying only the parsed message.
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
    // Metadata, including the parsed error details, is set on whichever exception was chosen, the
    // fallback included, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
