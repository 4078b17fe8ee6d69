/*
 * Drives template operations through the client against a fresh service per test and checks the
 * results in two ways. In-app templates are read back through the client; push, email and SMS
 * templates are checked by fetching the raw stored JSON with stored and searching it for expected
 * member text. Update tests also call the operation serializers directly to check that
 * createNewVersion and version land in the query string in that order. createInApp and getInApp
 * are extension helpers on ServiceFixture, so they work only inside withService, and each unwraps
 * its body with !!, failing with a NullPointerException when the answer lacks it.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.*
import aws.sdk.kotlin.services.pinpoint.serde.UpdateEmailTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateInAppTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateSmsTemplateOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class TemplatesTest {
    /**
     * The two items set different optional parts, so comparing the list checks both that each item
     * keeps only its own fields and that order is kept.
     */
    private val contents = listOf(
        InAppMessageContent { backgroundColor = "#ffffff"; imageUrl = "https://img/a.png"; bodyConfig = InAppMessageBodyConfig {}; primaryBtn = InAppMessageButton {} },
        InAppMessageContent { backgroundColor = "#000000"; headerConfig = InAppMessageHeaderConfig {}; secondaryBtn = InAppMessageButton {} },
    )

    private suspend fun ServiceFixture.createInApp(name: String) = client.createInAppTemplate(CreateInAppTemplateRequest {
        templateName = name
        inAppTemplateRequest = InAppTemplateRequest {
            content = contents; layout = Layout.fromValue("MIDDLE_BANNER"); customConfig = mapOf("k" to "v")
            tags = mapOf("team" to "a"); templateDescription = "first"
        }
    }).templateCreateMessageBody!!

    private suspend fun ServiceFixture.getInApp(name: String) =
        client.getInAppTemplate(GetInAppTemplateRequest { templateName = name }).inAppTemplateResponse!!

    /**
     * Compares the message text and requires a request ID; a null body fails the first assertion,
     * since message is never null.
     */
    private fun assertAnswered(message: String, body: MessageBody?) {
        assertEquals(message, body?.message)
        assertNotNull(body?.requestId)
    }

    @Test
    fun createInAppTemplateAnswersTheMessageBody() = withService {
        val answer = createInApp("welcome")
        assertEquals("OK", answer.message)
        assertNotNull(answer.requestId)
    }

    @Test
    fun getInAppTemplateReadsBothContentItemsBack() = withService {
        createInApp("welcome")
        // This PUT adds fields that createInApp never sends; content, layout and tags are still
        // expected below, so the test relies on the service keeping the earlier fields alongside
        // these.
        store("/v1/templates/welcome/inapp", """{"TemplateName":"welcome","TemplateType":"INAPP","Version":"1","Arn":"arn:t"}""")
        val template = getInApp("welcome")
        assertEquals(contents, template.content)
        assertEquals(Layout.fromValue("MIDDLE_BANNER"), template.layout)
        assertEquals(mapOf("k" to "v"), template.customConfig)
        assertEquals(mapOf("team" to "a"), template.tags)
        assertEquals("first", template.templateDescription)
        assertEquals(listOf("welcome", "1", "arn:t"), listOf(template.templateName, template.version, template.arn))
        assertEquals(TemplateType.fromValue("INAPP"), template.templateType)
        // The test sets neither date, so only their presence is checked.
        assertNotNull(template.creationDate)
        assertNotNull(template.lastModifiedDate)
    }

    @Test
    fun updateInAppTemplateSendsVersionQueryAndChangesTheTemplate() = withService {
        createInApp("welcome")
        val request = UpdateInAppTemplateRequest {
            templateName = "welcome"; createNewVersion = true; version = "2"
            inAppTemplateRequest = InAppTemplateRequest { templateDescription = "second"; content = contents.take(1) }
        }
        // Checked without sending: the query lists create-new-version before version, with the
        // boolean written as true.
        assertEquals("create-new-version=true&version=2", UpdateInAppTemplateOperationSerializer().serialize(ExecutionContext(), request).url.parameters.encoded)
        assertAnswered("OK", client.updateInAppTemplate(request).messageBody)
        val template = getInApp("welcome")
        assertEquals("second", template.templateDescription)
        assertEquals(contents.take(1), template.content)
        // Tags are absent from the update request yet still expected, so an update leaves unsent
        // fields as they were, while content is replaced.
        assertEquals(mapOf("team" to "a"), template.tags)
    }

    @Test
    fun deleteInAppTemplateRemovesIt() = withService {
        createInApp("welcome")
        assertAnswered("Deleted", client.deleteInAppTemplate(DeleteInAppTemplateRequest { templateName = "welcome" }).messageBody)
        val error = assertFailsWith<NotFoundException> { getInApp("welcome") }
        // The error message is expected to carry the template's path.
        assertTrue(error.message!!.contains("/v1/templates/welcome/inapp"))
    }

    @Test
    fun createPushTemplateStoresTheRequest() = withService {
        val answer = client.createPushTemplate(CreatePushTemplateRequest {
            templateName = "alert"
            pushNotificationTemplateRequest = PushNotificationTemplateRequest {
                default = DefaultPushNotificationTemplate {}; gcm = AndroidPushNotificationTemplate {}
                templateDescription = "push one"; tags = mapOf("team" to "b")
            }
        }).createTemplateMessageBody
        assertEquals("OK", answer?.message)
        assertNotNull(answer?.requestId)
        val doc = stored("/v1/templates/alert/push")
        // Substring checks on the raw stored text show the member naming, such as GCM for gcm and
        // lowercase tags; the second argument prints the document when a check fails.
        listOf("\"Default\":{}", "\"GCM\":{}", "\"TemplateDescription\":\"push one\"", "\"tags\":{\"team\":\"b\"}").forEach { assertTrue(it in doc, doc) }
    }

    @Test
    fun deletePushTemplateRemovesIt() = withService {
        client.createPushTemplate(CreatePushTemplateRequest { templateName = "alert"; pushNotificationTemplateRequest = PushNotificationTemplateRequest { templateDescription = "x" } })
        val delete = DeletePushTemplateRequest { templateName = "alert" }
        assertAnswered("Deleted", client.deletePushTemplate(delete).messageBody)
        // A second delete of the same name fails with NotFoundException, so deleting cannot be
        // repeated.
        assertFailsWith<NotFoundException> { client.deletePushTemplate(delete) }
    }

    @Test
    fun updateEmailTemplateSendsVersionQueryAndBody() = withService {
        // No email template is created first, so the stored document checked below comes from this
        // update alone.
        val request = UpdateEmailTemplateRequest {
            templateName = "news"; createNewVersion = false; version = "3"
            emailTemplateRequest = EmailTemplateRequest { subject = "Hello"; htmlPart = "<p>Hi</p>"; textPart = "Hi"; tags = mapOf("team" to "c") }
        }
        // A false createNewVersion is still written to the query rather than left out.
        assertEquals("create-new-version=false&version=3", UpdateEmailTemplateOperationSerializer().serialize(ExecutionContext(), request).url.parameters.encoded)
        assertAnswered("OK", client.updateEmailTemplate(request).messageBody)
        val doc = stored("/v1/templates/news/email")
        listOf("\"Subject\":\"Hello\"", "\"HtmlPart\":\"<p>Hi</p>\"", "\"TextPart\":\"Hi\"", "\"tags\":{\"team\":\"c\"}").forEach { assertTrue(it in doc, doc) }
    }

    @Test
    fun updateSmsTemplateSendsVersionQueryAndBody() = withService {
        val request = UpdateSmsTemplateRequest {
            templateName = "code"; createNewVersion = true; version = "4"
            smsTemplateRequest = SmsTemplateRequest { body = "Your code"; defaultSubstitutions = "{}"; templateDescription = "otp" }
        }
        assertEquals("create-new-version=true&version=4", UpdateSmsTemplateOperationSerializer().serialize(ExecutionContext(), request).url.parameters.encoded)
        assertAnswered("OK", client.updateSmsTemplate(request).messageBody)
        val doc = stored("/v1/templates/code/sms")
        // DefaultSubstitutions is a string member, so its {} is expected as a quoted string, not a
        // nested object.
        listOf("\"Body\":\"Your code\"", "\"DefaultSubstitutions\":\"{}\"", "\"TemplateDescription\":\"otp\"").forEach { assertTrue(it in doc, doc) }
    }

    @Test
    fun updateTemplateActiveVersionSetsTheVersion() = withService {
        val answer = client.updateTemplateActiveVersion(UpdateTemplateActiveVersionRequest {
            templateName = "code"; templateType = "SMS"; templateActiveVersionRequest = TemplateActiveVersionRequest { version = "4" }
        }).messageBody
        assertAnswered("OK", answer)
        // The templateType string goes into the path as given, here SMS in upper case.
        val doc = stored("/v1/templates/code/SMS/active-version")
        assertTrue("\"Version\":\"4\"" in doc, doc)
    }
}
