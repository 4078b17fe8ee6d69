/*
 * Builds the POST request for CreateInAppTemplate, placing the template name in the URL path and
 * sending the optional in-app template request as a JSON body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateInAppTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateInAppTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateInAppTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateInAppTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                // A null templateName throws IllegalArgumentException before any body is built;
                // the name is label-encoded, so with "welcome" the path becomes
                // /v1/templates/welcome/inapp.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.templateName) { "templateName is bound to the URI and must not be null" }))
                add(PercentEncoding.Path.encode("inapp"))
            }
        }
        input.inAppTemplateRequest?.let { payload ->
            val bits = serializeInAppTemplateRequestPayload(payload)
            builder.body = HttpBody.fromBytes(bits)
        }
        // Content-Type is set only when the body is not HttpBody.Empty, and it never overwrites an
        // existing header value.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        // A missing payload still yields a "{}" body with a JSON Content-Type.
        if (input.inAppTemplateRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
