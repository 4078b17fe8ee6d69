/*
 * Builds the PUT request that updates an in-app template at v1/templates/{templateName}/inapp.
 * Optional version controls go in the query string. The body is the serialized template, or "{}"
 * when none is given, and it is labelled as JSON.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateInAppTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateInAppTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateInAppTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateInAppTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // templateName is required because the path cannot be built without it; a null value
        // throws IllegalArgumentException.
        requireNotNull(input.templateName){"templateName is bound to the URI and must not be null"}
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("templates"))
            add(PercentEncoding.SmithyLabel.encode(input.templateName))
            add(PercentEncoding.Path.encode("inapp"))
        }
        // Only non-null fields become parameters. For example, createNewVersion = true and version
        // = "3" give create-new-version=true&version=3, while both null give no query string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.createNewVersion != null) add("create-new-version", input.createNewVersion.toString())
            if (input.version != null) add("version", input.version)
        }
        if (input.inAppTemplateRequest != null) {
            builder.body = HttpBody.fromBytes(serializeInAppTemplateRequestPayload(input.inAppTemplateRequest))
        }
        // This check runs before the fallback below, so it covers only a serialized template body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        // An absent template still produces a "{}" body with a JSON Content-Type.
        if (input.inAppTemplateRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
