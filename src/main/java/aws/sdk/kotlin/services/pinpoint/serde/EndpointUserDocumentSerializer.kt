/*
 * Writes an EndpointUser as a JSON object with two optional members: "UserAttributes", a map from
 * attribute name to a list of strings, and "UserId", a string. A null property leaves its member
 * out entirely rather than writing a JSON null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEndpointUserDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.pinpoint.model.EndpointUser) {
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    // Descriptor for each map value; it carries no JSON name because the map key passed to
    // listEntry names the member.
    val USERATTRIBUTES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERATTRIBUTES_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.userAttributes?.let { inputVal ->
            mapField(USERATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in inputVal) {
                    // Each key becomes a member whose value is an array of its strings, e.g. key
                    // "Tier" with ["Gold","VIP"] gives "Tier":["Gold","VIP"]; an empty list writes
                    // no elements.
                    listEntry(key, USERATTRIBUTES_C0_DESCRIPTOR) {
                        for (element0 in value) {
                            serializeString(element0)
                        }
                    }
                }
            }
        }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
}
