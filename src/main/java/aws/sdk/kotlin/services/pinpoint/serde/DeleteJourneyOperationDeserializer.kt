/*
 * Reads a DeleteJourney response: error statuses are handed to throwDeleteJourneyError, which
 * never returns, and a successful body is parsed into the journey details of the response.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteJourneyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJourneyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteJourneyResponse {
        if (!call.response.status.isSuccess()) throwDeleteJourneyError(context, call, payload)
        val builder = DeleteJourneyResponse.Builder()
        // An absent body leaves journeyResponse unset, and correctErrors still runs on the builder
        // before build.
        if (payload != null) {
            builder.journeyResponse = deserializeJourneyResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
