/*
 * Checks that creating, reading, listing and deleting applications through the client round-trip
 * the same application data. Each test runs inside its own withService block.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.CreateAppRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateApplicationRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteAppRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ApplicationsTest {
    /**
     * Creates an application with the given name and a single team tag, and returns the whole
     * response, which later comparisons use as the expected value.
     */
    private suspend fun ServiceFixture.createApp(appName: String) =
        client.createApp(CreateAppRequest { createApplicationRequest = CreateApplicationRequest { name = appName; tags = mapOf("team" to "a") } }).applicationResponse!!

    @Test
    fun createAppAnswersTheApplication() = withService {
        val app = createApp("first")
        assertEquals("first", app.name)
        assertEquals(mapOf("team" to "a"), app.tags)
    }

    @Test
    fun getAppReadsTheApplicationBack() = withService {
        val app = createApp("first")
        assertEquals(app, client.getApp(GetAppRequest { applicationId = app.id }).applicationResponse)
    }

    @Test
    fun getAppsListsEveryApplication() = withService {
        val created = listOf(createApp("first"), createApp("second"))
        // The list must match in creation order and contain nothing else, so each withService run
        // has to start with no applications.
        assertEquals(created, client.getApps(GetAppsRequest {}).applicationsResponse?.item)
    }

    @Test
    fun deleteAppAnswersTheApplicationAndRemovesIt() = withService {
        val app = createApp("first")
        assertEquals(app, client.deleteApp(DeleteAppRequest { applicationId = app.id }).applicationResponse)
        val error = assertFailsWith<NotFoundException> { client.getApp(GetAppRequest { applicationId = app.id }) }
        // A null message yields null rather than true, so the check also fails when the error has
        // no message.
        assertEquals(true, error.message?.contains(app.id!!))
    }
}
