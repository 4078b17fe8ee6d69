/*
 * Builds the DELETE request for removing a journey from an application, with both identifiers
 * placed in the URL path and no query or body. For applicationId "app1" and journeyId "j7" the
 * path is v1/apps/app1/journeys/j7.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteJourneyOperationSerializer : HttpSerializer.NonStreaming<DeleteJourneyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJourneyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both ids are checked before any segment is built, so a missing one throws
            // IllegalArgumentException instead of producing a partial path.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.journeyId != null) { "journeyId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("journeys"))
                add(PercentEncoding.SmithyLabel.encode(input.journeyId))
            }
        }
        return builder
    }
}
