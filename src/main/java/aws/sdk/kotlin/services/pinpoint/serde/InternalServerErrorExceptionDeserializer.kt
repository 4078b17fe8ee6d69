/*
 * Builds an InternalServerErrorException for a failed HTTP call by filling a builder from the
 * response body when one exists, then building it.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerErrorException {
        call.response
        val builder = InternalServerErrorException.Builder()

        // With no payload the builder keeps its initial values and an exception object is still
        // returned, not thrown.
        if (payload != null) {
            deserializeInternalServerErrorExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
