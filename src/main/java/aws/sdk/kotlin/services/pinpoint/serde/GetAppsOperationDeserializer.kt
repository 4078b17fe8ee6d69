package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetAppsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAppsOperationDeserializer : HttpDeserializer.NonStreaming<GetAppsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAppsResponse {
        val response = call.response
        // throwGetAppsError returns Nothing, so execution passes this line only for success
        // statuses.
        if (!response.status.isSuccess()) throwGetAppsError(context, call, payload)

        val builder = GetAppsResponse.Builder()
        // With no payload, applicationsResponse is left unset. correctErrors still runs just
        // before build().
        if (payload != null) {
            builder.applicationsResponse = deserializeApplicationsResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
