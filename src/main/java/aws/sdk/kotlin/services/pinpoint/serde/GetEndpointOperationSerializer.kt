/*
 * Builds the HTTP GET request for GetEndpoint, placing applicationId and endpointId into the URL
 * path and setting no body or headers.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetEndpointOperationSerializer : HttpSerializer.NonStreaming<GetEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: GetEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null path label fails here with IllegalArgumentException before any segment is
            // added. Passing the check lets the encode calls below use the value as non-null.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.endpointId) { "endpointId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Label values use SmithyLabel encoding while fixed segments use Path encoding;
                // applicationId "app1" and endpointId "ep1" give /v1/apps/app1/endpoints/ep1.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("endpoints"))
                add(PercentEncoding.SmithyLabel.encode(input.endpointId))
            }
        }
        return builder
    }
}
