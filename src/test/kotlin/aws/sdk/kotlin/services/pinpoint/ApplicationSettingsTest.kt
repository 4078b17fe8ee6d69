/*
 * Exercises the settings and date-range KPI calls against the test service fixture. Each test
 * creates an application, seeds a JSON body at the service path with store, calls the client and
 * checks the parsed result. The KPI test also serializes the request on its own to check the query
 * string it produces.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.CreateAppRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateApplicationRequest
import aws.sdk.kotlin.services.pinpoint.model.GetApplicationDateRangeKpiRequest
import aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsRequest
import aws.sdk.kotlin.services.pinpoint.model.Mode
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.serde.GetApplicationDateRangeKpiOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class ApplicationSettingsTest {
    /**
     * Creates an application and returns its id; the !! operators make the test fail early if the
     * create answer lacks the response or the id.
     */
    private suspend fun ServiceFixture.createApp() =
        client.createApp(CreateAppRequest { createApplicationRequest = CreateApplicationRequest { name = "settings" } }).applicationResponse!!.id!!

    @Test
    fun getApplicationSettingsReadsHookAndLimits() = withService {
        val appId = createApp()
        // Settings are not found until something is stored at the settings path, so this call must
        // run before store.
        assertFailsWith<NotFoundException> { client.getApplicationSettings(GetApplicationSettingsRequest { applicationId = appId }) }
        store(
            "/v1/apps/$appId/settings",
            """{"CampaignHook":{"LambdaFunctionName":"hook-fn","Mode":"FILTER","WebUrl":"https://hook.example"},
               "Limits":{"Daily":10,"MaximumDuration":600,"MessagesPerSecond":50,"Session":3,"Total":100},
               "QuietTime":{"Start":"22:00","End":"06:00"}}""",
        )
        val settings = client.getApplicationSettings(GetApplicationSettingsRequest { applicationId = appId }).applicationSettingsResource!!
        // applicationId and lastModifiedDate are absent from the stored JSON, so these checks
        // expect the service to fill them in.
        assertEquals(appId, settings.applicationId)
        assertEquals("hook-fn", settings.campaignHook?.lambdaFunctionName)
        assertEquals(Mode.fromValue("FILTER"), settings.campaignHook?.mode)
        assertEquals("https://hook.example", settings.campaignHook?.webUrl)
        val limits = settings.limits!!
        // Comparing one list checks all five limits in the order Daily, MaximumDuration,
        // MessagesPerSecond, Session, Total.
        assertEquals(listOf(10, 600, 50, 3, 100), listOf(limits.daily, limits.maximumDuration, limits.messagesPerSecond, limits.session, limits.total))
        assertNotNull(settings.quietTime)
        assertNotNull(settings.lastModifiedDate)
    }

    @Test
    fun getApplicationDateRangeKpiSendsTheRangeAndReadsTheKpi() = withService {
        val appId = createApp()
        store("/v1/apps/$appId/kpis/daterange/email-open-rate", """{"KpiName":"email-open-rate","NextToken":"page-2","StartTime":"2024-01-01T00:00:00Z","EndTime":"2024-01-31T12:30:00Z","KpiResult":{"Rows":[]}}""")
        val request = GetApplicationDateRangeKpiRequest {
            applicationId = appId
            kpiName = "email-open-rate"
            startTime = Instant(java.time.Instant.parse("2024-01-01T00:00:00Z"))
            endTime = Instant(java.time.Instant.parse("2024-01-31T12:30:00Z"))
            pageSize = "25"
        }
        val kpi = client.getApplicationDateRangeKpi(request).applicationDateRangeKpiResponse!!
        assertEquals(appId, kpi.applicationId)
        assertEquals("email-open-rate", kpi.kpiName)
        assertEquals("page-2", kpi.nextToken)
        // The stored start and end strings must parse back to the same instants the request
        // carried.
        assertEquals(request.startTime to request.endTime, kpi.startTime to kpi.endTime)
        // Serializing the request directly exposes the encoded query, where each colon in the
        // timestamps appears as %3A and pageSize is sent as page-size=25.
        val query = GetApplicationDateRangeKpiOperationSerializer().serialize(ExecutionContext(), request).url.parameters.encoded
        assertTrue("start-time=2024-01-01T00%3A00%3A00Z" in query, query)
        assertTrue("end-time=2024-01-31T12%3A30%3A00Z" in query, query)
        assertTrue("page-size=25" in query, query)
    }
}
