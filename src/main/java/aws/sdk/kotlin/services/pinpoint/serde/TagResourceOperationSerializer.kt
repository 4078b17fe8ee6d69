/*
 * Builds the HTTP request for TagResource: a POST to /v1/tags/{resourceArn}. The tagsModel becomes
 * the JSON body, and the JSON content type is set if it is absent.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The ARN is a path label, so a null value fails here with IllegalArgumentException
            // before any path is built.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("tags"))
                // Label encoding escapes the ARN into one path segment, for example
                // /v1/tags/<escaped ARN>, so its own characters cannot add further segments.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        if (input.tagsModel != null) {
            builder.body = HttpBody.fromBytes(serializeTagsModelPayload(input.tagsModel))
        } else {
            // Without a tagsModel the body is still the empty JSON object, so the request always
            // carries valid JSON.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
        }
        // setMissing keeps any Content-Type already on the builder and only adds application/json
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
