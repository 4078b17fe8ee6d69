/*
 * Turns an UpdateCampaign HTTP call into an UpdateCampaignResponse. Error statuses are diverted to
 * the operation's error thrower, and a success body is parsed as a CampaignResponse payload and
 * set on the builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateCampaignResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCampaignOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCampaignResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCampaignResponse {
        // Any non-success status throws before a builder exists, so the code below only parses
        // success bodies.
        if (!call.response.status.isSuccess()) throwUpdateCampaignError(context, call, payload)
        val builder = UpdateCampaignResponse.Builder()
        // With no payload, campaignResponse stays unset and an otherwise empty response is built.
        if (payload != null) {
            builder.campaignResponse = deserializeCampaignResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
