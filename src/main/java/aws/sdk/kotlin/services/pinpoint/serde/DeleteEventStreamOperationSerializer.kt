/*
 * Builds the HTTP DELETE request that removes an application's event stream, with only the
 * application id bound to the URL and no body. For application id "a1" the path becomes
 * /v1/apps/a1/eventstream.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteEventStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteEventStreamOperationSerializer : HttpSerializer.NonStreaming<DeleteEventStreamRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEventStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null application id cannot form the path and throws IllegalArgumentException here.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Only this segment uses label encoding; the fixed literals use plain path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("eventstream"))
            }
        }
        return builder
    }
}
