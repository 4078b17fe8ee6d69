/*
 * Converts the HTTP result of the settings call into a GetApplicationSettingsResponse. A
 * non-success status goes to throwGetApplicationSettingsError; otherwise the payload is parsed as
 * the settings resource.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetApplicationSettingsOperationDeserializer : HttpDeserializer.NonStreaming<GetApplicationSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApplicationSettingsResponse {
        val response = call.response
        // throwGetApplicationSettingsError returns Nothing, so the code below runs only after a
        // success status.
        if (!response.status.isSuccess()) throwGetApplicationSettingsError(context, call, payload)

        val builder = GetApplicationSettingsResponse.Builder()
        // Without a payload, applicationSettingsResource stays unset.
        if (payload != null) {
            builder.applicationSettingsResource = deserializeApplicationSettingsResourcePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
