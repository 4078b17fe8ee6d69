/*
 * Builds an HTTP GET for a GetCampaignActivitiesRequest on the path
 * /v1/apps/{applicationId}/campaigns/{campaignId}/activities, with optional paging query
 * parameters and no body. Both ids are label-encoded as single segments, while the fixed words use
 * path encoding.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetCampaignActivitiesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetCampaignActivitiesOperationSerializer : HttpSerializer.NonStreaming<GetCampaignActivitiesRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetCampaignActivitiesRequest
    ): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.GET
            // Both ids are checked before the path is built, so a null in either one throws
            // IllegalArgumentException and no partial path is produced.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.campaignId) { "campaignId is bound to the URI and must not be null" }
            url.path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("campaigns"))
                add(PercentEncoding.SmithyLabel.encode(input.campaignId))
                add(PercentEncoding.Path.encode("activities"))
            }
            // Each parameter is added only when non-null. For example, setting pageSize to 20 and
            // leaving token null produces the single query parameter page-size=20.
            url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.pageSize != null) add("page-size", input.pageSize)
                if (input.token != null) add("token", input.token)
            }
        }
}
