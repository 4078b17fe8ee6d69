/*
 * Builds the HTTP PUT request for UpdateCampaign from an UpdateCampaignRequest. Both IDs go into
 * the URL path as percent-encoded label segments. The writeCampaignRequest member, when present,
 * is serialized as the JSON body; otherwise an empty JSON object is sent, so the request always
 * carries a body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateCampaignRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateCampaignOperationSerializer : HttpSerializer.NonStreaming<UpdateCampaignRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCampaignRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Both IDs must be non-null before encoding; require throws IllegalArgumentException
            // otherwise, and it also lets the compiler treat them as non-null in the path block.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.campaignId != null) { "campaignId is bound to the URI and must not be null" }
            // Example: applicationId app1 and campaignId c1 give the path
            // /v1/apps/app1/campaigns/c1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("campaigns"))
                add(PercentEncoding.SmithyLabel.encode(input.campaignId))
            }
        }

        if (input.writeCampaignRequest != null) {
            val serializedPayload = serializeWriteCampaignRequestPayload(input.writeCampaignRequest)
            builder.body = HttpBody.fromBytes(serializedPayload)
        }
        // setMissing keeps any Content-Type already present and adds application/json only when
        // none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // With no payload member, the body is still the JSON text {} rather than empty.
        if (input.writeCampaignRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
