/*
 * Builds the HTTP DELETE request that removes an application's GCM channel, with the application
 * id as the only URL label and no body. For application id "a1" the path becomes
 * /v1/apps/a1/channels/gcm.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteGcmChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteGcmChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteGcmChannelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGcmChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null application id would leave the label empty, so it throws
            // IllegalArgumentException before the path is built.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Label encoding escapes reserved characters in the id; "channels" and "gcm" are
                // fixed literals.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("channels"))
                add(PercentEncoding.Path.encode("gcm"))
            }
        }
        return builder
    }
}
