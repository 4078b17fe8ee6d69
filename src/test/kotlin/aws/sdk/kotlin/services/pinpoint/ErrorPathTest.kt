/*
 * Checks how error responses become exceptions, once through the live client and otherwise by
 * feeding hand-built HTTP responses straight into an operation's deserializer with answer. Each
 * case fixes which exception class a given status, X-Amzn-ErrorType header and body produce, and
 * what message and request id it carries.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.ConflictException
import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.sdk.kotlin.services.pinpoint.serde.CreateInAppTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateJourneyOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ErrorPathTest {
    /**
     * Builds a response with the given status and an optional X-Amzn-ErrorType header, then runs
     * the deserializer on it. The result is discarded because every caller expects deserialize to
     * throw. The body bytes go into both the HttpBody and the payload argument.
     */
    private fun answer(deserializer: HttpDeserializer.NonStreaming<*>, status: Int, code: String?, body: String) {
        val headers = Headers(if (code == null) emptyMap() else mapOf("X-Amzn-ErrorType" to listOf(code)))
        val call = HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.toByteArray())))
        deserializer.deserialize(ExecutionContext(), call, body.toByteArray())
    }

    @Test
    fun notFoundAnswerBecomesNotFoundExceptionWithMessageAndRequestId() = withService {
        val error = assertFailsWith<NotFoundException> { client.getApp(GetAppRequest { applicationId = "missing" }) }
        // The message names the missing path, /v1/apps/missing.
        assertEquals("Resource not found: /v1/apps/missing", error.message)
        assertNotNull(error.requestId)
    }

    @Test
    fun errorCodesMapToTheExceptionsEachOperationModels() {
        val conflict = assertFailsWith<ConflictException> {
            // The header value has a suffix after a colon, yet ConflictException is expected, so
            // only the part before the colon selects the type; Message and RequestID come from the
            // body.
            answer(UpdateJourneyOperationDeserializer(), 409, "ConflictException:extra", """{"Message":"busy","RequestID":"r1"}""")
        }
        assertEquals("busy" to "r1", conflict.message to conflict.requestId)
        // A code matching no modeled error yields exactly the base PinpointException, still
        // carrying the body's Message.
        val unknown = assertFailsWith<PinpointException> { answer(GetAppOperationDeserializer(), 409, "SomethingElse", """{"Message":"odd"}""") }
        assertEquals(PinpointException::class, unknown::class)
        assertEquals("odd", unknown.message)
        // NotFoundException is not among this operation's errors, so even a code known elsewhere
        // yields the base class.
        val unmapped = assertFailsWith<PinpointException> { answer(CreateInAppTemplateOperationDeserializer(), 404, "NotFoundException", """{"Message":"gone"}""") }
        assertEquals(PinpointException::class, unmapped::class)
    }

    @Test
    fun unreadableErrorBodyBecomesPinpointExceptionWithItsCause() {
        // With no error header and an HTML body the JSON parse fails, and the expected exception
        // keeps that failure as its cause.
        val error = assertFailsWith<PinpointException> { answer(GetAppOperationDeserializer(), 502, null, "<html>bad gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertNotNull(error.cause)
    }
}
