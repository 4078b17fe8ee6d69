/*
 * Reads a JSON object into an EndpointUser with two members. UserAttributes is a map from string
 * to list of strings built inline, and UserId is a string. Unknown members are skipped, and
 * reading stops when findNextFieldIndex returns null. One deserializer serves the outer object,
 * the map and every inner list.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointUserDocument(deserializer: Deserializer): EndpointUser {
    val builder = EndpointUser.Builder()
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    // Descriptor for each list inside the UserAttributes map. It carries no JSON name because the
    // lists are map values, not named members.
    val USERATTRIBUTES_DESCRIPTOR_C0 = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERATTRIBUTES_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null map value drops its key, and null list elements are left out, so {"tier":
                // ["gold", null], "x": null} becomes {tier=[gold]}. An empty array [] is kept as
                // an empty list.
                USERATTRIBUTES_DESCRIPTOR.index -> builder.userAttributes = deserializer.deserializeMap(USERATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializer.deserializeList(USERATTRIBUTES_DESCRIPTOR_C0) {
                            val col1 = mutableListOf<String>()
                            while (hasNextElement()) {
                                val el1 = if (nextHasValue()) deserializeString()
                                else { deserializeNull(); continue }
                                col1.add(el1)
                            }
                            col1
                        }
                        else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
