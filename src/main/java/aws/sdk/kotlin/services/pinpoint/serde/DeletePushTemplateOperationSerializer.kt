/*
 * Builds the DELETE request for a push template, putting the template name in the path and an
 * optional version in the query. For templateName "promo" and version "2" the URL is
 * v1/templates/promo/push?version=2. A null version adds no query parameter.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeletePushTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeletePushTemplateOperationSerializer : HttpSerializer.NonStreaming<DeletePushTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePushTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null name throws IllegalArgumentException here, so no request is built without the
            // path label.
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.Path.encode("push"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.version?.also { add("version", it) }
            }
        }
        return builder
    }
}
