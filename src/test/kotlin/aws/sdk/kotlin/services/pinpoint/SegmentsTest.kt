/*
 * Checks that the client reads segments and segment versions seeded straight into the service, and
 * that both list requests put their paging fields in the query string. Each test runs inside
 * withService: it stores raw JSON with store, calls the client, then compares the decoded models.
 * The rich segment's Dimensions and SegmentGroups JSON comes from the serde writers themselves, so
 * each equality check covers a write-then-read round trip of every nested dimension type. URL
 * checks call the operation serializers directly with a bare ExecutionContext and send nothing.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentVersionsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates
import aws.sdk.kotlin.services.pinpoint.model.Include
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.sdk.kotlin.services.pinpoint.model.RecencyDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors
import aws.sdk.kotlin.services.pinpoint.model.SegmentDemographics
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.sdk.kotlin.services.pinpoint.model.SegmentReference
import aws.sdk.kotlin.services.pinpoint.model.SourceType
import aws.sdk.kotlin.services.pinpoint.model.Type
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentVersionsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.serializeSegmentDimensionsDocument
import aws.sdk.kotlin.services.pinpoint.serde.serializeSegmentGroupListDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SegmentsTest {
    /**
     * Runs one of the document writers against a fresh JsonSerializer and returns the bytes as
     * text, ready to splice into a stored document.
     */
    private fun <T> json(value: T, write: (Serializer, T) -> Unit) =
        JsonSerializer().also { write(it, value) }.toByteArray().decodeToString()

    @Test
    fun getSegmentsReadsDimensionsAndSegmentGroups() = withService {
        val dimensions = SegmentDimensions {
            attributes = mapOf("plan" to AttributeDimension {})
            behavior = SegmentBehaviors { recency = RecencyDimension {} }
            demographic = SegmentDemographics {}
            // The 12.5 range is not a whole number, so reading it back takes the double path;
            // country and coordinates stay empty.
            location = SegmentLocation { country {}; gpsPoint { coordinates {}; rangeInKilometers = 12.5 } }
            metrics = mapOf("visits" to MetricDimension {})
            userAttributes = mapOf("age" to AttributeDimension {})
        }
        val groups = SegmentGroupList {
            include = Include.fromValue("ALL")
            groups = listOf(SegmentGroup {
                // A second, empty dimensions object checks that a list element with no fields
                // survives the round trip.
                this.dimensions = listOf(dimensions, SegmentDimensions {})
                sourceSegments = listOf(SegmentReference { id = "base"; version = 3 })
                sourceType = SourceType.fromValue("ANY")
                type = Type.fromValue("NONE")
            })
        }
        store("/v1/apps/app-1/segments/s1", """{"Name":"rich","Version":2,"tags":{"k":"v"},""" +
            """"Dimensions":${json(dimensions, ::serializeSegmentDimensionsDocument)},"SegmentGroups":${json(groups, ::serializeSegmentGroupListDocument)}}""")
        // Stored with only a Name, so the assertions below check that absent members read back as
        // null.
        store("/v1/apps/app-1/segments/s2", """{"Name":"plain"}""")
        val request = GetSegmentsRequest { applicationId = "app-1" }
        // Destructuring takes the first two items, so the test relies on s1 being listed before
        // s2.
        val (rich, plain) = client.getSegments(request).segmentsResponse!!.item!!
        // Neither Id nor ApplicationId is in the stored JSON, so these values must come from the
        // path the document was stored under.
        assertEquals(listOf("s1", "app-1", "rich", 2), listOf(rich.id, rich.applicationId, rich.name, rich.version))
        assertEquals(mapOf("k" to "v"), rich.tags)
        assertEquals(dimensions, rich.dimensions)
        assertEquals(groups, rich.segmentGroups)
        assertEquals(listOf("s2", "plain"), listOf(plain.id, plain.name))
        assertNull(plain.dimensions)
        assertNull(plain.segmentGroups)
        // copy keeps applicationId and adds the paging fields; the space in the token is expected
        // as %20.
        val url = GetSegmentsOperationSerializer().serialize(ExecutionContext(), request.copy { pageSize = "10"; token = "t 1" }).url
        assertEquals("/v1/apps/app-1/segments", url.path.encoded)
        assertEquals("page-size=10&token=t%201", url.parameters.encoded)
    }

    @Test
    fun getSegmentVersionsReadsEveryVersion() = withService {
        store("/v1/apps/app-1/segments/s1/versions/1", """{"Name":"first","Version":1}""")
        // Written by hand rather than through the serde helpers, so it also checks the JSON member
        // names Behavior and Recency.
        store("/v1/apps/app-1/segments/s1/versions/2", """{"Name":"second","Version":2,"Dimensions":{"Behavior":{"Recency":{}}}}""")
        val request = GetSegmentVersionsRequest { applicationId = "app-1"; segmentId = "s1" }
        val items = client.getSegmentVersions(request).segmentsResponse!!.item!!
        assertEquals(listOf("first" to 1, "second" to 2), items.map { it.name to it.version })
        assertEquals(SegmentDimensions { behavior = SegmentBehaviors { recency = RecencyDimension {} } }, items[1].dimensions)
        val url = GetSegmentVersionsOperationSerializer().serialize(ExecutionContext(), request.copy { pageSize = "1"; token = "abc" }).url
        assertEquals("/v1/apps/app-1/segments/s1/versions", url.path.encoded)
        assertEquals("page-size=1&token=abc", url.parameters.encoded)
    }
}
