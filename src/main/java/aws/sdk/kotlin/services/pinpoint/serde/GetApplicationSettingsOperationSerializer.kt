/*
 * Builds the GET request that reads an application's settings, at the path
 * v1/apps/{applicationId}/settings, with no query parameters or body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetApplicationSettingsOperationSerializer : HttpSerializer.NonStreaming<GetApplicationSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: GetApplicationSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null applicationId throws IllegalArgumentException before any segment is added.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // The id is label-encoded and placed between the fixed segments, so app123 gives
                // the path /v1/apps/app123/settings.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("settings"))
            }
        }
        return builder
    }
}
