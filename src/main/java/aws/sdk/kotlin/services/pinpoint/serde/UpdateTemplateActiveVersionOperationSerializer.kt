/*
 * Builds the HTTP PUT request that sets a template's active version. The template name and type
 * are both path labels, and the optional request object is serialized as the JSON body. The
 * request has no query parameters, and each call works on a new builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateTemplateActiveVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateTemplateActiveVersionOperationSerializer : HttpSerializer.NonStreaming<UpdateTemplateActiveVersionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTemplateActiveVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            // Both labels are checked inside the url block before any segment is added, so a null
            // in either one throws IllegalArgumentException.
            require(input.templateType != null) { "templateType is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                // For the name welcome and the type SMS, the path is
                // v1/templates/welcome/SMS/active-version, so the order of the labels shapes the
                // URL.
                add(PercentEncoding.SmithyLabel.encode(input.templateType))
                add(PercentEncoding.Path.encode("active-version"))
            }
        }
        if (input.templateActiveVersionRequest != null) {
            val payload = serializeTemplateActiveVersionRequestPayload(input.templateActiveVersionRequest)
            builder.body = HttpBody.fromBytes(payload)
        }
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // an absent payload is sent as an empty JSON object
        if (input.templateActiveVersionRequest == null) {
            // This runs after the check above, so the empty-object body gets its Content-Type set
            // here.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
