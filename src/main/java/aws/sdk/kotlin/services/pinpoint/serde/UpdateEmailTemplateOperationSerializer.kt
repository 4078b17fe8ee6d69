/*
 * Builds the PUT request that updates an email template. The template name is placed in the path,
 * create-new-version and version are added as optional query parameters, and the
 * EmailTemplateRequest is serialized as the JSON body, with an empty object used when it is
 * absent.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateEmailTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateEmailTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // templateName is a path label, so a null value stops the request with
            // IllegalArgumentException.
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                // The encoded name sits between templates and email, for example
                // /v1/templates/<name>/email.
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.Path.encode("email"))
            }
            // Each query parameter is added only when set. For example, createNewVersion true and
            // version "3" yield create-new-version=true&version=3.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.createNewVersion != null) add("create-new-version", input.createNewVersion.toString())
                if (input.version != null) add("version", input.version)
            }
        }
        if (input.emailTemplateRequest != null) {
            builder.body = HttpBody.fromBytes(serializeEmailTemplateRequestPayload(input.emailTemplateRequest))
        } else {
            // A missing emailTemplateRequest still sends "{}", so the body is always a JSON
            // object.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
        }
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
