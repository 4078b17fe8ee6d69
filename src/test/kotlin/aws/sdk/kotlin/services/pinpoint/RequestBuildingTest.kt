/*
 * Runs operation serializers directly to check the HTTP requests they build: path encoding,
 * omission of unset query values and the default body. It then uses a real client once to show
 * that a missing path label fails before any connection.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.CreateAppRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest
import aws.sdk.kotlin.services.pinpoint.serde.CreateAppOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppsOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RequestBuildingTest {
    @Test
    fun pathLabelsArePercentEncoded() {
        // Both the slash and the space are encoded, so a/b c becomes a%2Fb%20c and stays one path
        // segment.
        val request = GetAppOperationSerializer().serialize(ExecutionContext(), GetAppRequest { applicationId = "a/b c" })
        assertEquals("/v1/apps/a%2Fb%20c", request.url.path.encoded)
    }

    @Test
    fun unsetQueryValuesAreLeftOut() {
        val request = GetAppsOperationSerializer().serialize(ExecutionContext(), GetAppsRequest { pageSize = "5" })
        // Only pageSize is set, so no token parameter appears.
        assertEquals("page-size=5", request.url.parameters.encoded)
    }

    @Test
    fun missingPayloadIsSentAsAnEmptyJsonObject() {
        // With no payload set, the body is still {} with a JSON content type.
        val request = CreateAppOperationSerializer().serialize(ExecutionContext(), CreateAppRequest {})
        assertEquals("{}", request.body.bytes()!!.decodeToString())
        assertEquals("application/json", request.headers.entries["Content-Type"])
    }

    @Test
    fun nullPathLabelIsRefusedBeforeAnythingIsSent() = runBlocking {
        // Loopback port 1; the call must fail validation before any connection is tried, and use
        // closes the client afterwards.
        PinpointClient("http://127.0.0.1:1").use { client ->
            val error = assertFailsWith<IllegalArgumentException> { client.getApp(GetAppRequest {}) }
            assertEquals("applicationId is bound to the URI and must not be null", error.message)
        }
    }
}
