/*
 * Builds the GET request that lists recommender configurations, using the fixed path
 * /v1/recommenders and no body. Paging values from the input become optional query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetRecommenderConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetRecommenderConfigurationsOperationSerializer : HttpSerializer.NonStreaming<GetRecommenderConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetRecommenderConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/v1/recommenders"
            // Each parameter is added only when it is non-null, so an empty request yields the
            // bare path; a page size of 20 and a token of "abc" give page-size=20&token=abc.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.pageSize?.let { pageSize -> add("page-size", pageSize) }
                input.token?.let { token -> add("token", token) }
            }

        }
        return builder
    }
}
