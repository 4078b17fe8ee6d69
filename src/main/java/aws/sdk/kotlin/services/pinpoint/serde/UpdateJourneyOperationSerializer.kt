/*
 * Builds the PUT request that updates a journey at /v1/apps/{applicationId}/journeys/{journeyId}.
 * Both IDs are required path labels. The WriteJourneyRequest is the JSON body, with an empty
 * object sent when it is absent.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateJourneyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateJourneyOperationSerializer : HttpSerializer.NonStreaming<UpdateJourneyRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateJourneyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The labels are checked in order, so a null applicationId is reported first even when
            // journeyId is also null.
            require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
            require(input.journeyId != null) { "journeyId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // Each ID is label-encoded as a single segment, for example
                // /v1/apps/<app>/journeys/<journey>.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("journeys"))
                add(PercentEncoding.SmithyLabel.encode(input.journeyId))
            }
        }
        if (input.writeJourneyRequest != null) {
            builder.body = HttpBody.fromBytes(serializeWriteJourneyRequestPayload(input.writeJourneyRequest))
        } else {
            // Without a writeJourneyRequest the body is "{}", which still matches the JSON
            // Content-Type set below.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
        }
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
