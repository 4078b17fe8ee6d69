/*
 * Builds the HTTP DELETE request that removes one endpoint of an application, with both ids in the
 * URL path and no body. For application id "a1" and endpoint id "e1" the path becomes
 * /v1/apps/a1/endpoints/e1.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both ids are path labels, so a null id throws IllegalArgumentException here, before
            // any segment is added.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.endpointId != null) { "endpointId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Ids use label encoding, so reserved characters in them are escaped and cannot
                // split the path.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("endpoints"))
                add(PercentEncoding.SmithyLabel.encode(input.endpointId))
            }
        }
        return builder
    }
}
