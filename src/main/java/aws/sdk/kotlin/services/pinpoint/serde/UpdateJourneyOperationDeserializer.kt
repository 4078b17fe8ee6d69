/*
 * Maps an UpdateJourney HTTP response to an UpdateJourneyResponse, routing failures to the error
 * thrower and parsing a success body into journeyResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateJourneyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateJourneyOperationDeserializer : HttpDeserializer.NonStreaming<UpdateJourneyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateJourneyResponse {
        // For a non-success status this call always throws, so the builder is used only for
        // success responses.
        if (!call.response.status.isSuccess()) throwUpdateJourneyError(context, call, payload)
        val builder = UpdateJourneyResponse.Builder()
        if (payload != null) {
            builder.journeyResponse = deserializeJourneyResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
