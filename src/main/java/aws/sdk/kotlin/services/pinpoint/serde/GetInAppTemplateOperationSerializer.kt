/*
 * Builds the HTTP GET request for fetching an in-app template: the template name becomes a path
 * label between fixed segments, and the optional version becomes a query parameter.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetInAppTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetInAppTemplateOperationSerializer : HttpSerializer.NonStreaming<GetInAppTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetInAppTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // If the name is null, require throws IllegalArgumentException before any path segment
            // is added; it also smart-casts the name to non-null for the encode call below.
            require(input.templateName != null) { "templateName is bound to the URI and must not be null" }
            path.encodedSegments { 
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.Path.encode("inapp"))
            }
            // Version is added only when it is set. For templateName "welcome" and version "2" the
            // request is GET /v1/templates/welcome/inapp?version=2.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) { 
                input.version?.let { t ->
                    add("version", t)
                }
            }
        }
        return builder
    }
}
