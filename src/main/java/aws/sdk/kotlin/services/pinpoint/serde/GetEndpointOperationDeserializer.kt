/*
 * Turns a GetEndpoint HTTP call into a GetEndpointResponse. A non-success status goes to
 * throwGetEndpointError, which never returns. Otherwise a present payload is decoded into
 * endpointResponse and the builder is finalized.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEndpointOperationDeserializer : HttpDeserializer.NonStreaming<GetEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEndpointResponse {
        if (!call.response.status.isSuccess()) {
            throwGetEndpointError(context, call, payload)
        }

        val builder = GetEndpointResponse.Builder()
        // A null payload leaves endpointResponse unset rather than failing.
        payload?.let {
            builder.endpointResponse = deserializeEndpointResponsePayload(it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
