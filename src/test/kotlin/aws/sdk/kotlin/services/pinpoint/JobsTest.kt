/*
 * Covers the import and export job operations. createJob goes through the client, and the test
 * then reads the body kept at the job's path with stored. The get and list tests instead seed job
 * JSON with store under per-job paths and expect ids and application ids to come from those paths.
 * One test also runs the segment import jobs serializer directly to check how page size and token
 * reach the query string.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.CreateImportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.Format
import aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.GetImportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.GetImportJobsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentExportJobsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsRequest
import aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.ImportJobResource
import aws.sdk.kotlin.services.pinpoint.model.JobStatus
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentImportJobsOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class JobsTest {
    /**
     * Creates an import job in app-1 with a fixed role, CSV format and segment definition; only
     * the S3 URL varies, so several jobs in one test differ. The !! fails the test on an empty
     * response.
     */
    private suspend fun ServiceFixture.createJob(url: String) = client.createImportJob(CreateImportJobRequest {
        applicationId = "app-1"
        importJobRequest = ImportJobRequest { s3Url = url; roleArn = "role-1"; format = Format.fromValue("CSV"); defineSegment = true; segmentName = "seg" }
    }).importJobResponse!!

    private fun job(status: String, pieces: Int) =
        """{"JobStatus":"$status","TotalPieces":$pieces,"CompletedPieces":1,"Failures":["row 2"],"Type":"T",""" +
            """"Definition":{"S3Url":"store://b/$status","Format":"JSON","RegisterEndpoints":false,"SegmentId":"seg-1"}}"""

    @Test
    fun createImportJobSendsTheDefinitionAndAnswersTheJob() = withService {
        val created = createJob("store://b/a")
        assertNotNull(created.id)
        assertEquals("app-1", created.applicationId)
        assertNotNull(created.creationDate)
        // The request body is read back under the id the service assigned, at
        // /v1/apps/app-1/jobs/import/{id}.
        val stored = stored("/v1/apps/app-1/jobs/import/${created.id}")
        // Format built with fromValue("CSV") must be written as the plain string "CSV", and
        // DefineSegment as a JSON boolean.
        listOf(""""S3Url":"store://b/a"""", """"RoleArn":"role-1"""", """"Format":"CSV"""", """"DefineSegment":true""", """"SegmentName":"seg"""")
            .forEach { assertTrue(it in stored, "$it in $stored") }
    }

    @Test
    fun getImportJobReadsEachJobBackAndUnknownIdIsNotFound() = withService {
        val jobs = listOf(createJob("store://b/a"), createJob("store://b/b"))
        // Each created job must read back equal to its create response.
        jobs.forEach { assertEquals(it, client.getImportJob(GetImportJobRequest { applicationId = "app-1"; jobId = it.id }).importJobResponse) }
        val error = assertFailsWith<NotFoundException> { client.getImportJob(GetImportJobRequest { applicationId = "app-1"; jobId = "nope" }) }
        // The not-found message must include the unknown id, nope.
        assertTrue(error.message!!.contains("nope"))
    }

    @Test
    fun getImportJobsListsBothJobs() = withService {
        val jobs = listOf(createJob("store://b/a"), createJob("store://b/b"))
        // The list must return exactly the create responses, in creation order.
        assertEquals(jobs, client.getImportJobs(GetImportJobsRequest { applicationId = "app-1" }).importJobsResponse?.item)
    }

    @Test
    fun getSegmentImportJobsListsTheSegmentsJobsWithTheirMembers() = withService {
        // Two jobs under segment seg-1; the expected ids j1 and j2 are the last segments of these
        // paths.
        store("/v1/apps/app-1/segments/seg-1/jobs/import/j1", job("COMPLETED", 3))
        store("/v1/apps/app-1/segments/seg-1/jobs/import/j2", job("FAILED", 4))
        val request = GetSegmentImportJobsRequest { applicationId = "app-1"; segmentId = "seg-1" }
        val items = client.getSegmentImportJobs(request).importJobsResponse!!.item!!
        assertEquals(listOf("j1", "j2"), items.map { it.id })
        assertEquals(listOf(JobStatus.fromValue("COMPLETED"), JobStatus.fromValue("FAILED")), items.map { it.jobStatus })
        assertEquals(listOf(3, 4), items.map { it.totalPieces })
        val first = items[0]
        assertEquals(listOf("app-1", "T"), listOf(first.applicationId, first.type))
        assertEquals(1, first.completedPieces)
        assertEquals(listOf("row 2"), first.failures)
        // Expected definition: Format JSON comes from the stored body, and RegisterEndpoints false
        // must be kept as false, not dropped.
        val definition = ImportJobResource { s3Url = "store://b/COMPLETED"; format = Format.fromValue("JSON"); registerEndpoints = false; segmentId = "seg-1" }
        assertEquals(definition, first.definition)
        // The serializer runs without sending anything. pageSize maps to page-size and token to
        // token, and "n/1" becomes n%2F1 because the slash is percent-encoded in a query value.
        // The copy keeps applicationId and segmentId, so the path is unchanged.
        val query = GetSegmentImportJobsOperationSerializer().serialize(ExecutionContext(), request.copy { pageSize = "2"; token = "n/1" }).url
        assertEquals("/v1/apps/app-1/segments/seg-1/jobs/import", query.path.encoded)
        assertEquals("page-size=2&token=n%2F1", query.parameters.encoded)
    }

    @Test
    fun getExportJobReadsTheJob() = withService {
        // The export job's id e1 and the app id are expected from this path.
        store("/v1/apps/app-1/jobs/export/e1", job("PROCESSING", 5))
        val read = client.getExportJob(GetExportJobRequest { applicationId = "app-1"; jobId = "e1" }).exportJobResponse!!
        assertEquals(listOf("e1", "app-1", "T"), listOf(read.id, read.applicationId, read.type))
        assertEquals(JobStatus.fromValue("PROCESSING"), read.jobStatus)
        // 5 is the piece count passed to job, and 1 is the fixed CompletedPieces in every job
        // body.
        assertEquals(listOf(5, 1), listOf(read.totalPieces, read.completedPieces))
        assertEquals(listOf("row 2"), read.failures)
        assertNotNull(read.creationDate)
    }

    @Test
    fun getSegmentExportJobsListsTheSegmentsJobs() = withService {
        store("/v1/apps/app-1/segments/seg-1/jobs/export/e1", job("COMPLETED", 1))
        store("/v1/apps/app-1/segments/seg-1/jobs/export/e2", job("CREATED", 2))
        val items = client.getSegmentExportJobs(GetSegmentExportJobsRequest { applicationId = "app-1"; segmentId = "seg-1" }).exportJobsResponse!!.item!!
        assertEquals(listOf("e1", "e2"), items.map { it.id })
        // Statuses must come back in the same order as ids, e1 COMPLETED and then e2 CREATED.
        assertEquals(listOf(JobStatus.fromValue("COMPLETED"), JobStatus.fromValue("CREATED")), items.map { it.jobStatus })
        assertEquals(listOf(1, 2), items.map { it.totalPieces })
    }
}
