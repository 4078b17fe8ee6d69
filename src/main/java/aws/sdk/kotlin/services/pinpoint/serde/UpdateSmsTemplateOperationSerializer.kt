/*
 * Builds the HTTP PUT request that updates an SMS template. The template name goes into the URL
 * path, two optional fields become query parameters, and the template body, when present, is
 * serialized as JSON. Each serialize call starts from a new HttpRequestBuilder and keeps no state.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateSmsTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateSmsTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateSmsTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSmsTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // This check runs before any path segment is added, so a null name throws
            // IllegalArgumentException and no request is built.
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                // Only the name uses label encoding: for the name "a b" the path becomes
                // v1/templates/a%20b/sms.
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.Path.encode("sms"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each field is added only when it is non-null. A true flag is rendered through
                // string interpolation, which gives create-new-version=true.
                input.createNewVersion?.also { add("create-new-version", "$it") }
                input.version?.also { add("version", it) }
            }
        }
        if (input.smsTemplateRequest != null) {
            val payload = serializeSmsTemplateRequestPayload(input.smsTemplateRequest)
            builder.body = HttpBody.fromBytes(payload)
        }
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // an absent payload is sent as an empty JSON object
        if (input.smsTemplateRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
