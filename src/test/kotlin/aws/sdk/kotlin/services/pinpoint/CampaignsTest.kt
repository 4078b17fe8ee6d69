/*
 * Checks campaign update, delete and activity listing through the client. updateCampaign writes a
 * campaign under app-1 with a shared weekly schedule and returns the parsed campaign, which later
 * checks compare against. Activities are seeded with store under the campaign's activities path
 * and read back as one page.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.DeleteCampaignRequest
import aws.sdk.kotlin.services.pinpoint.model.Frequency
import aws.sdk.kotlin.services.pinpoint.model.GetCampaignActivitiesRequest
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.model.Schedule
import aws.sdk.kotlin.services.pinpoint.model.UpdateCampaignRequest
import aws.sdk.kotlin.services.pinpoint.model.WriteCampaignRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class CampaignsTest {
    /**
     * Shared expected schedule: it is sent in every update and compared whole against the answer,
     * so any field the service drops or changes fails the equality check.
     */
    private val weekly = Schedule {
        startTime = "2024-03-01T09:00:00Z"
        endTime = "2024-06-01T09:00:00Z"
        frequency = Frequency.fromValue("WEEKLY")
        isLocalTime = true
        timezone = "UTC+02"
    }

    /**
     * No application or campaign is created first; the tests rely on an update of a campaign id
     * that does not yet exist answering with that campaign.
     */
    private suspend fun ServiceFixture.updateCampaign(campaign: String, campaignName: String) =
        client.updateCampaign(UpdateCampaignRequest {
            applicationId = "app-1"
            campaignId = campaign
            writeCampaignRequest = WriteCampaignRequest {
                name = campaignName
                schedule = weekly
                holdoutPercent = 15
                segmentId = "seg-9"
                tags = mapOf("team" to "growth")
            }
        }).campaignResponse!!

    @Test
    fun updateCampaignAnswersTheCampaignWithItsSettings() = withService {
        val campaign = updateCampaign("spring", "Spring sale")
        assertEquals("spring", campaign.id)
        assertEquals("app-1", campaign.applicationId)
        assertEquals("Spring sale", campaign.name)
        assertEquals(weekly, campaign.schedule)
        assertEquals(Frequency.fromValue("WEEKLY"), campaign.schedule?.frequency)
        assertEquals(15, campaign.holdoutPercent)
        assertEquals("seg-9", campaign.segmentId)
        assertEquals(mapOf("team" to "growth"), campaign.tags)
        // creationDate is never sent, so this check expects the service to stamp it.
        assertNotNull(campaign.creationDate)
    }

    @Test
    fun deleteCampaignAnswersTheCampaignAndASecondDeleteIsNotFound() = withService {
        val campaign = updateCampaign("autumn", "Autumn sale")
        val delete = DeleteCampaignRequest { applicationId = "app-1"; campaignId = "autumn" }
        assertEquals(campaign, client.deleteCampaign(delete).campaignResponse)
        // Repeating the same request after a successful delete must fail with NotFoundException,
        // and its message must name the campaign's path.
        val error = assertFailsWith<NotFoundException> { client.deleteCampaign(delete) }
        assertEquals(true, error.message?.contains("/v1/apps/app-1/campaigns/autumn"))
    }

    @Test
    fun getCampaignActivitiesListsTheStoredActivities() = withService {
        val base = "/v1/apps/app-1/campaigns/spring/activities"
        // Activity ids and applicationId are not in the stored bodies. The checks below expect
        // each id to be the last path segment and the application to come from the path.
        store("$base/run-1", """{"CampaignId":"spring","State":"COMPLETED","Result":"SUCCESS","Start":"2024-03-01T09:00:00Z","End":"2024-03-01T09:05:00Z","SuccessfulEndpointCount":40,"TotalEndpointCount":42,"TimezonesCompletedCount":3,"TimezonesTotalCount":3,"TreatmentId":"0","ExecutionMetrics":{"sent":"42"}}""")
        store("$base/run-2", """{"CampaignId":"spring","State":"SCHEDULED","ScheduledStart":"2024-03-08T09:00:00Z","TreatmentId":"1"}""")
        val activities = client.getCampaignActivities(GetCampaignActivitiesRequest {
            applicationId = "app-1"; campaignId = "spring"; pageSize = "2"
        }).activitiesResponse!!.item!!
        // With pageSize 2 and two stored activities, both come back in one page, ordered run-1
        // then run-2.
        assertEquals(listOf("run-1", "run-2"), activities.map { it.id })
        // Destructuring needs at least two items, which the check above has already confirmed.
        val (done, next) = activities
        assertEquals(listOf("app-1", "spring", "COMPLETED", "SUCCESS", "2024-03-01T09:00:00Z", "2024-03-01T09:05:00Z", "0"),
            listOf(done.applicationId, done.campaignId, done.state, done.result, done.start, done.end, done.treatmentId))
        assertEquals(listOf(40, 42, 3, 3), listOf(done.successfulEndpointCount, done.totalEndpointCount, done.timezonesCompletedCount, done.timezonesTotalCount))
        assertEquals(mapOf("sent" to "42"), done.executionMetrics)
        assertEquals(listOf("SCHEDULED", "2024-03-08T09:00:00Z", "1"), listOf(next.state, next.scheduledStart, next.treatmentId))
    }
}
