/*
 * Calls payload deserializers directly on byte arrays to fix how JSON reading treats unknown keys,
 * explicit nulls, null list and map elements, and enum strings that match no known value.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.TimezoneEstimationMethodsElement
import aws.sdk.kotlin.services.pinpoint.serde.deserializeApplicationResponsePayload
import aws.sdk.kotlin.services.pinpoint.serde.deserializeEndpointsResponsePayload
import aws.sdk.kotlin.services.pinpoint.serde.deserializeJourneyResponsePayload
import aws.sdk.kotlin.services.pinpoint.serde.deserializeTagsModelPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class JsonReadingTest {
    @Test
    fun unknownKeysAndNullFieldsAreSkipped() {
        val app = deserializeApplicationResponsePayload(
            """{"Extra":{"a":[1,{"b":null}]},"Id":"x","Arn":null,"More":[[]],"Name":"n"}""".toByteArray(),
        )
        assertEquals("x" to "n", app.id to app.name)
        assertNull(app.arn)
    }

    @Test
    fun nullElementsAreDroppedOrRefusedAsEachReaderDoes() {
        // The null between e1 and e2 is dropped, leaving two items.
        val endpoints = deserializeEndpointsResponsePayload("""{"Item":[{"Id":"e1"},null,{"Id":"e2"}]}""".toByteArray())
        assertEquals(listOf("e1", "e2"), endpoints.item?.map { it.id })
        // A null map value under tags is refused with DeserializationException instead of being
        // dropped.
        assertFailsWith<DeserializationException> { deserializeTagsModelPayload("""{"tags":{"a":null}}""".toByteArray()) }
    }

    @Test
    fun unknownEnumValuesAreKeptAsSdkUnknown() {
        // PHONE_NUMBER matches a known variant; SATELLITE does not and is kept as SdkUnknown
        // holding the raw string.
        val journey = deserializeJourneyResponsePayload("""{"TimezoneEstimationMethods":["PHONE_NUMBER","SATELLITE"]}""".toByteArray())
        assertEquals(
            listOf(TimezoneEstimationMethodsElement.PhoneNumber, TimezoneEstimationMethodsElement.SdkUnknown("SATELLITE")),
            journey.timezoneEstimationMethods,
        )
    }
}
