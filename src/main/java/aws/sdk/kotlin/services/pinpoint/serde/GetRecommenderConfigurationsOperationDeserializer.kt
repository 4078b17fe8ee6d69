/*
 * Turns the HTTP call that lists recommender configurations into a
 * GetRecommenderConfigurationsResponse. A failed status is handed to the error function first;
 * otherwise the whole body is parsed as the list payload.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetRecommenderConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRecommenderConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<GetRecommenderConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRecommenderConfigurationsResponse {
        // Non-success responses go to throwGetRecommenderConfigurationsError before any body
        // parsing.
        if (!call.response.status.isSuccess()) throwGetRecommenderConfigurationsError(context, call, payload)
        val builder = GetRecommenderConfigurationsResponse.Builder()
        // A null payload leaves listRecommenderConfigurationsResponse unset.
        if (payload != null) {
            builder.listRecommenderConfigurationsResponse = deserializeListRecommenderConfigurationsResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
