/*
 * Converts a successful CreateJourney response into CreateJourneyResponse and hands any
 * non-success status to throwCreateJourneyError, which always throws.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateJourneyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateJourneyOperationDeserializer : HttpDeserializer.NonStreaming<CreateJourneyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateJourneyResponse {
        if (!call.response.status.isSuccess()) { throwCreateJourneyError(context, call, payload) }
        val builder = CreateJourneyResponse.Builder()
        // A null payload leaves journeyResponse unset; correctErrors is then applied to the
        // builder before build.
        if (payload != null) { builder.journeyResponse = deserializeJourneyResponsePayload(payload) }
        builder.correctErrors()
        return builder.build()
    }
}
