package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetInAppTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetInAppTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetInAppTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInAppTemplateResponse {
        // A non-success status always ends in a thrown exception, since the error function returns
        // Nothing.
        if (!call.response.status.isSuccess()) throwGetInAppTemplateError(context, call, payload)
        val builder = GetInAppTemplateResponse.Builder()
        // A null payload leaves inAppTemplateResponse unset, and the builder is still corrected
        // and built.
        if (payload != null) {
            builder.inAppTemplateResponse = deserializeInAppTemplateResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
