/*
 * Builds the POST request for CreateImportJob: the application id goes into the URL path, and the
 * optional import job request becomes a JSON body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateImportJobOperationSerializer : HttpSerializer.NonStreaming<CreateImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: CreateImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("apps"))
                // requireNotNull throws IllegalArgumentException when applicationId is null,
                // because the path cannot be formed without it; with applicationId "abc" the path
                // is /v1/apps/abc/jobs/import.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }))
                add(PercentEncoding.Path.encode("jobs"))
                add(PercentEncoding.Path.encode("import"))
            }
        }
        input.importJobRequest?.let { payload ->
            val bits = serializeImportJobRequestPayload(payload)
            builder.body = HttpBody.fromBytes(bits)
        }
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // value that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        // With no request payload the body is still an empty JSON object, so a request without a
        // payload still sends JSON.
        if (input.importJobRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
