/*
 * Reads a JSON object into an EndpointsResponse, recognizing only the "Item" array and skipping
 * any other member. Each non-null array element is decoded by deserializeEndpointResponseDocument.
 * JSON nulls in the array are consumed and dropped, so three input elements with one null yield a
 * two-item list.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.sdk.kotlin.services.pinpoint.model.EndpointsResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointsResponseDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): EndpointsResponse {
    val builder = EndpointsResponse.Builder()
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Item"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object ends, which exits the loop. Unknown
            // members go to skipValue so their whole value is consumed before the next member is
            // read.
            when (findNextFieldIndex()) {
                ITEM_DESCRIPTOR.index -> builder.item = deserializer.deserializeList(ITEM_DESCRIPTOR) {
                        val col0 = mutableListOf<EndpointResponse>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) deserializeEndpointResponseDocument(deserializer) else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // The list becomes builder.item, so a missing "Item" leaves item unset
                        // while "Item":[] yields an empty list.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
