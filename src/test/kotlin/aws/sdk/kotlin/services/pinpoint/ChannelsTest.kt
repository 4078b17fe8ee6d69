/*
 * Checks the channel calls for several push and messaging channels against the fixture service,
 * all under application app-1. Get tests seed a JSON body at the channel path with store and read
 * it back. Update tests send a request and check the fields echoed back. Delete tests expect the
 * deleted channel in the answer and NotFoundException afterwards. The channel id is expected to
 * equal the last segment of the channel path, which none of the bodies contain.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.DeleteBaiduChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteGcmChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.EmailChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GcmChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipSandboxChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateGcmChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateVoiceChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.VoiceChannelRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ChannelsTest {
    /**
     * Every test addresses this single application id. It is never created, so the tests expect
     * channel calls to work without creating it first.
     */
    private val app = "app-1"

    @Test
    fun getBaiduChannelReadsTheStoredChannel() = withService {
        store("/v1/apps/$app/channels/baidu", """{"Enabled":true,"Credential":"cred","HasCredential":true,"IsArchived":false,"Platform":"BAIDU","LastModifiedBy":"ops","Version":3}""")
        val channel = client.getBaiduChannel(GetBaiduChannelRequest { applicationId = app }).baiduChannelResponse!!
        assertEquals(app, channel.applicationId)
        assertEquals("baidu", channel.id)
        // listOf<Any?> lets booleans, strings and the integer version share one list, so a single
        // assertion compares seven fields in order.
        assertEquals(listOf<Any?>(true, "cred", true, false, "BAIDU", "ops", 3),
            listOf(channel.enabled, channel.credential, channel.hasCredential, channel.isArchived, channel.platform, channel.lastModifiedBy, channel.version))
        // CreationDate is not in the stored body, so the service is expected to supply it.
        assertNotNull(channel.creationDate)
    }

    @Test
    fun deleteBaiduChannelAnswersTheChannelAndRemovesIt() = withService {
        store("/v1/apps/$app/channels/baidu", """{"Enabled":true,"Platform":"BAIDU"}""")
        val stored = client.getBaiduChannel(GetBaiduChannelRequest { applicationId = app }).baiduChannelResponse
        // The delete answer must equal a get made just before it; afterwards the same get fails
        // with NotFoundException.
        assertEquals(stored, client.deleteBaiduChannel(DeleteBaiduChannelRequest { applicationId = app }).baiduChannelResponse)
        assertFailsWith<NotFoundException> { client.getBaiduChannel(GetBaiduChannelRequest { applicationId = app }) }
    }

    @Test
    fun getSmsChannelReadsTheStoredChannelOrNotFound() = withService {
        // Before anything is stored at the sms path the read fails, and after store the same read
        // succeeds.
        assertFailsWith<NotFoundException> { client.getSmsChannel(GetSmsChannelRequest { applicationId = app }) }
        store("/v1/apps/$app/channels/sms", """{"Enabled":true,"SenderId":"SENDER","ShortCode":"12345","PromotionalMessagesPerSecond":20,"TransactionalMessagesPerSecond":40,"Platform":"SMS","Version":2}""")
        val channel = client.getSmsChannel(GetSmsChannelRequest { applicationId = app }).smsChannelResponse!!
        assertEquals(app, channel.applicationId)
        // 20 and 40 are the promotional and transactional rates from the stored body, read back as
        // integers.
        assertEquals(listOf<Any?>(true, "SENDER", "12345", 20, 40, "SMS", 2),
            listOf(channel.enabled, channel.senderId, channel.shortCode, channel.promotionalMessagesPerSecond, channel.transactionalMessagesPerSecond, channel.platform, channel.version))
    }

    @Test
    fun updateEmailChannelAnswersTheFieldsSent() = withService {
        val channel = client.updateEmailChannel(UpdateEmailChannelRequest {
            applicationId = app
            emailChannelRequest = EmailChannelRequest {
                configurationSet = "config-set"
                enabled = true
                fromAddress = "sender@example.com"
                identity = "arn:identity"
                orchestrationSendingRoleArn = "arn:orchestration"
                roleArn = "arn:role"
            }
        }).emailChannelResponse!!
        assertEquals(app, channel.applicationId)
        // The id is expected to be email, the channel's path segment, although the request never
        // sets it.
        assertEquals("email", channel.id)
        assertEquals(listOf<Any?>("config-set", true, "sender@example.com", "arn:identity", "arn:orchestration", "arn:role"),
            listOf(channel.configurationSet, channel.enabled, channel.fromAddress, channel.identity, channel.orchestrationSendingRoleArn, channel.roleArn))
    }

    @Test
    fun updateGcmChannelAnswersTheFieldsSent() = withService {
        val channel = client.updateGcmChannel(UpdateGcmChannelRequest {
            applicationId = app
            gcmChannelRequest = GcmChannelRequest { apiKey = "key"; defaultAuthenticationMethod = "TOKEN"; enabled = true; serviceJson = "{}" }
        }).gcmChannelResponse!!
        assertEquals(app, channel.applicationId)
        assertEquals("gcm", channel.id)
        assertEquals("TOKEN", channel.defaultAuthenticationMethod)
        assertEquals(true, channel.enabled)
    }

    @Test
    fun deleteGcmChannelAnswersTheChannelAndRemovesIt() = withService {
        client.updateGcmChannel(UpdateGcmChannelRequest { applicationId = app; gcmChannelRequest = GcmChannelRequest { enabled = false } })
        // The update leaves enabled false and the stored body sets only IsArchived. The check
        // below expects enabled from the update and archived from the store together, so store has
        // to combine its body with the existing channel record.
        store("/v1/apps/$app/channels/gcm", """{"IsArchived":true}""")
        val deleted = client.deleteGcmChannel(DeleteGcmChannelRequest { applicationId = app }).gcmChannelResponse!!
        assertEquals(listOf<Any?>(app, false, true), listOf(deleted.applicationId, deleted.enabled, deleted.archived))
        // A second delete of the same channel fails with NotFoundException, which shows the first
        // one removed it.
        assertFailsWith<NotFoundException> { client.deleteGcmChannel(DeleteGcmChannelRequest { applicationId = app }) }
    }

    @Test
    fun updateVoiceChannelAnswersTheFieldsSent() = withService {
        val first = client.updateVoiceChannel(UpdateVoiceChannelRequest { applicationId = app; voiceChannelRequest = VoiceChannelRequest { enabled = true } }).voiceChannelResponse!!
        assertEquals(listOf<Any?>(app, "voice", true), listOf(first.applicationId, first.id, first.enabled))
        val second = client.updateVoiceChannel(UpdateVoiceChannelRequest { applicationId = app; voiceChannelRequest = VoiceChannelRequest { enabled = false } }).voiceChannelResponse!!
        assertEquals(false, second.enabled)
        // The second update flips enabled but must keep the creation date from the first, so an
        // update of an existing channel keeps its original creationDate.
        assertEquals(first.creationDate, second.creationDate)
    }

    @Test
    fun getApnsVoipSandboxChannelReadsTheStoredChannel() = withService {
        store("/v1/apps/$app/channels/apns_voip_sandbox", """{"Enabled":true,"DefaultAuthenticationMethod":"KEY","HasTokenKey":true,"HasCredential":true,"Platform":"APNS_VOIP_SANDBOX","Version":1}""")
        val channel = client.getApnsVoipSandboxChannel(GetApnsVoipSandboxChannelRequest { applicationId = app }).apnsVoipSandboxChannelResponse!!
        // The path segment apns_voip_sandbox becomes the id, while Platform comes from the body as
        // APNS_VOIP_SANDBOX.
        assertEquals(listOf<Any?>(app, "apns_voip_sandbox", true, "KEY", true, true, "APNS_VOIP_SANDBOX", 1),
            listOf(channel.applicationId, channel.id, channel.enabled, channel.defaultAuthenticationMethod, channel.hasTokenKey, channel.hasCredential, channel.platform, channel.version))
    }
}
