/*
 * Runs the journey create, update, delete, KPI and activity metrics calls. written is a fully
 * populated journey that createJourney sends. assertWritten compares a response field by field
 * with whichever request the test expects, so the update test can reuse it with a copy that holds
 * the changed fields. The KPI and metrics tests first create a journey so its id can form the path
 * where the response JSON is seeded.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.Activity
import aws.sdk.kotlin.services.pinpoint.model.ClosedDays
import aws.sdk.kotlin.services.pinpoint.model.ClosedDaysRule
import aws.sdk.kotlin.services.pinpoint.model.CreateJourneyRequest
import aws.sdk.kotlin.services.pinpoint.model.DayOfWeek
import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyRequest
import aws.sdk.kotlin.services.pinpoint.model.EmailMessageActivity
import aws.sdk.kotlin.services.pinpoint.model.GetJourneyDateRangeKpiRequest
import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionActivityMetricsRequest
import aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity
import aws.sdk.kotlin.services.pinpoint.model.JourneyLimits
import aws.sdk.kotlin.services.pinpoint.model.JourneyResponse
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.model.OpenHours
import aws.sdk.kotlin.services.pinpoint.model.OpenHoursRule
import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.sdk.kotlin.services.pinpoint.model.StartCondition
import aws.sdk.kotlin.services.pinpoint.model.State
import aws.sdk.kotlin.services.pinpoint.model.TimezoneEstimationMethodsElement
import aws.sdk.kotlin.services.pinpoint.model.UpdateJourneyRequest
import aws.sdk.kotlin.services.pinpoint.model.WriteJourneyRequest
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class JourneysTest {
    private val app = "app-1"

    /**
     * Journey sent by createJourney: startActivity names mail, and mail leads to hold through
     * nextActivity.
     */
    private val written = WriteJourneyRequest {
        name = "welcome"
        startActivity = "mail"
        activities = mapOf(
            "mail" to Activity {
                description = "first mail"
                email = EmailMessageActivity { nextActivity = "hold"; templateName = "greeting"; templateVersion = "2" }
            },
            "hold" to Activity { holdout = HoldoutActivity { nextActivity = "end"; percentage = 10 } },
        )
        startCondition = StartCondition { description = "new members"; segmentStartCondition = SegmentCondition { segmentId = "seg-1" } }
        // Limits mix integers with ISO 8601 duration strings; endpointReentryInterval P1D is one
        // day.
        limits = JourneyLimits { dailyCap = 3; endpointReentryCap = 1; endpointReentryInterval = "P1D"; messagesPerSecond = 50; totalCap = 100 }
        openHours = OpenHours {
            // OpenHours maps each channel's DayOfWeek to a list of time windows: Monday 09:00 to
            // 17:00 for email, Friday 10:00 to 12:00 for SMS.
            email = mapOf(DayOfWeek.fromValue("MONDAY") to listOf(OpenHoursRule { startTime = "09:00"; endTime = "17:00" }))
            sms = mapOf(DayOfWeek.fromValue("FRIDAY") to listOf(OpenHoursRule { startTime = "10:00"; endTime = "12:00" }))
        }
        closedDays = ClosedDays {
            email = listOf(ClosedDaysRule { name = "holiday"; startDateTime = "2030-12-24T00:00:00Z"; endDateTime = "2030-12-26T00:00:00Z" })
        }
        state = State.fromValue("DRAFT")
        localTime = true
        waitForQuietTime = true
        sendingSchedule = false
        refreshOnSegmentUpdate = true
        // refreshFrequency is an ISO 8601 duration; PT1H is one hour.
        refreshFrequency = "PT1H"
        timezoneEstimationMethods = listOf(TimezoneEstimationMethodsElement.fromValue("POSTAL_CODE"))
    }

    /**
     * Creates written in app-1; the !! fails the test if the response is absent.
     */
    private suspend fun ServiceFixture.createJourney(): JourneyResponse =
        client.createJourney(CreateJourneyRequest { applicationId = app; writeJourneyRequest = written }).journeyResponse!!

    /**
     * Compares each field a WriteJourneyRequest sets with the response. Id, applicationId and
     * dates are not in the request, so callers check them separately. The four booleans are
     * compared as one list so a single failure shows all of them.
     */
    private fun assertWritten(expected: WriteJourneyRequest, actual: JourneyResponse) {
        assertEquals(expected.name, actual.name)
        assertEquals(expected.startActivity, actual.startActivity)
        assertEquals(expected.activities, actual.activities)
        assertEquals(expected.startCondition, actual.startCondition)
        assertEquals(expected.limits, actual.limits)
        assertEquals(expected.openHours, actual.openHours)
        assertEquals(expected.closedDays, actual.closedDays)
        assertEquals(expected.state, actual.state)
        assertEquals(listOf(expected.localTime, expected.waitForQuietTime, expected.sendingSchedule, expected.refreshOnSegmentUpdate), listOf(actual.localTime, actual.waitForQuietTime, actual.sendingSchedule, actual.refreshOnSegmentUpdate))
        assertEquals(expected.refreshFrequency, actual.refreshFrequency)
        assertEquals(expected.timezoneEstimationMethods, actual.timezoneEstimationMethods)
    }

    @Test
    fun createJourneyAnswersTheJourneyWithItsActivitiesAndSettings() = withService {
        val journey = createJourney()
        assertWritten(written, journey)
        assertEquals(app, journey.applicationId)
        assertNotNull(journey.id)
        assertNotNull(journey.creationDate)
    }

    @Test
    fun updateJourneyChangesNameAndStateAndKeepsTheRest() = withService {
        val journey = createJourney()
        // The change sets only name and state; every other field must survive the update.
        val change = WriteJourneyRequest { name = "welcome back"; state = State.fromValue("ACTIVE") }
        val updated = client.updateJourney(UpdateJourneyRequest { applicationId = app; journeyId = journey.id; writeJourneyRequest = change }).journeyResponse!!
        // The expected result is written with just those two fields replaced, so fields left unset
        // in the change must keep their stored values.
        assertWritten(written.copy { name = "welcome back"; state = State.fromValue("ACTIVE") }, updated)
        assertEquals(journey.id, updated.id)
        // The update must keep the journey's id and creation date.
        assertEquals(journey.creationDate, updated.creationDate)
    }

    @Test
    fun deleteJourneyAnswersTheJourneyThenItIsGone() = withService {
        val journey = createJourney()
        // Delete answers the journey as created; a second delete of the same id must fail with a
        // message naming the id.
        assertEquals(journey, client.deleteJourney(DeleteJourneyRequest { applicationId = app; journeyId = journey.id }).journeyResponse)
        val error = assertFailsWith<NotFoundException> { client.deleteJourney(DeleteJourneyRequest { applicationId = app; journeyId = journey.id }) }
        assertEquals(true, error.message?.contains(journey.id!!))
    }

    @Test
    fun getJourneyDateRangeKpiReadsTheStoredKpi() = withService {
        val journey = createJourney()
        // The seeded StartTime, 2023-11-14T22:13:20Z, is the same instant as epoch second
        // 1_700_000_000 used below.
        store("/v1/apps/$app/journeys/${journey.id}/kpis/daterange/email-open-rate", """{"KpiName":"email-open-rate","JourneyId":"${journey.id}","NextToken":"page-2","StartTime":"2023-11-14T22:13:20Z"}""")
        val kpi = client.getJourneyDateRangeKpi(GetJourneyDateRangeKpiRequest {
            applicationId = app; journeyId = journey.id; kpiName = "email-open-rate"; pageSize = "5"
            // endTime is 86 400 seconds, one day, after startTime.
            startTime = Instant(java.time.Instant.ofEpochSecond(1_700_000_000)); endTime = Instant(java.time.Instant.ofEpochSecond(1_700_086_400))
        }).journeyDateRangeKpiResponse!!
        // applicationId is absent from the seeded body, so it is expected from the path.
        assertEquals(listOf(app, journey.id, "email-open-rate", "page-2"), listOf(kpi.applicationId, kpi.journeyId, kpi.kpiName, kpi.nextToken))
        // The equality shows that the body's ISO string decodes to the same instant as the epoch
        // second.
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1_700_000_000)), kpi.startTime)
    }

    @Test
    fun getJourneyExecutionActivityMetricsReadsTheStoredMetrics() = withService {
        val journey = createJourney()
        store(
            "/v1/apps/$app/journeys/${journey.id}/activities/mail/execution-metrics",
            """{"ActivityType":"EMAIL","JourneyActivityId":"mail","JourneyId":"${journey.id}","LastEvaluatedTime":"2030-01-01T00:00:00Z","Metrics":{"SUCCESS":"7","OPEN":"3"}}""",
        )
        val metrics = client.getJourneyExecutionActivityMetrics(GetJourneyExecutionActivityMetricsRequest {
            applicationId = app; journeyId = journey.id; journeyActivityId = "mail"; nextToken = "t"; pageSize = "10"
        }).journeyExecutionActivityMetricsResponse!!
        // activityType and lastEvaluatedTime are compared as raw strings; applicationId is absent
        // from the body and expected from the path.
        assertEquals(listOf("EMAIL", app, "mail", journey.id, "2030-01-01T00:00:00Z"), listOf(metrics.activityType, metrics.applicationId, metrics.journeyActivityId, metrics.journeyId, metrics.lastEvaluatedTime))
        assertEquals(mapOf("SUCCESS" to "7", "OPEN" to "3"), metrics.metrics)
    }
}
