/*
 * Reads an ItemResponse object from a structured payload: a nested EndpointItemResponse object and
 * an EventsItemResponse map whose values are nested objects. Each nested value goes to its own
 * document deserializer with the same deserializer, so reading continues at the current position.
 * Fields may arrive in any order, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EventItemResponse
import aws.sdk.kotlin.services.pinpoint.model.ItemResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeItemResponseDocument(deserializer: Deserializer): ItemResponse {
    val builder = ItemResponse.Builder()
    val ENDPOINTITEMRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndpointItemResponse"))
    val EVENTSITEMRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("EventsItemResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTITEMRESPONSE_DESCRIPTOR)
        field(EVENTSITEMRESPONSE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated EndpointItemResponse key replaces the earlier value on the builder.
                ENDPOINTITEMRESPONSE_DESCRIPTOR.index -> builder.endpointItemResponse = deserializeEndpointItemResponseDocument(deserializer)
                EVENTSITEMRESPONSE_DESCRIPTOR.index -> builder.eventsItemResponse = deserializer.deserializeMap(EVENTSITEMRESPONSE_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, EventItemResponse>()
                    // Each entry key becomes a map key, e.g. {"e1":{...},"e2":{...}} gives a
                    // two-entry map; a repeated key keeps only the last value and an empty object
                    // gives an empty map.
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value for a key throws instead of inserting null.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'EventsItemResponse'.")
                        }
                        val value0 = deserializeEventItemResponseDocument(deserializer)
                        col0[key0] = value0
                    }
                    col0
                }
                // Null marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build creates the result.
    builder.correctErrors()
    return builder.build()
}
