/*
 * Builds an HTTP GET for a GetAppsRequest on the fixed path /v1/apps, adding the paging values as
 * query parameters only when they are set. No body is set and the execution context is not read.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAppsOperationSerializer : HttpSerializer.NonStreaming<GetAppsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetAppsRequest
    ): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.GET
            url.path.encoded = "/v1/apps"
            url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Null values are skipped, so a request with neither field set produces a bare
                // /v1/apps with no query parameters.
                if (input.pageSize != null) add("page-size", input.pageSize)
                if (input.token != null) add("token", input.token)
            }
        }
}
