/*
 * Builds the HTTP request for creating an app: a POST to the fixed path /v1/apps whose body is the
 * JSON form of createApplicationRequest, produced by serializeCreateApplicationRequestPayload.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateAppRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateAppOperationSerializer : HttpSerializer.NonStreaming<CreateAppRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/apps"
        }
        // When the nested request is null, the body is still the literal empty JSON object, so the
        // server receives valid JSON either way.
        if (input.createApplicationRequest != null) {
            builder.body = HttpBody.fromBytes(serializeCreateApplicationRequestPayload(input.createApplicationRequest))
        } else {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
        }
        // setMissing keeps any Content-Type the builder already has.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
