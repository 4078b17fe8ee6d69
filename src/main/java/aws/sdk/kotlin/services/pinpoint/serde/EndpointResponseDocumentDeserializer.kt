/*
 * Reads a JSON object into an EndpointResponse by matching each member to a field descriptor and
 * assigning the parsed value to the builder. Plain members are read as strings and ChannelType
 * goes through fromValue. The Demographic, Location and User objects are handed to their own
 * document readers on the same deserializer, and the two maps are built inline. Unknown members
 * are skipped, so extra keys in the reply do not stop parsing. The loop ends when
 * findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ChannelType
import aws.sdk.kotlin.services.pinpoint.model.EndpointDemographic
import aws.sdk.kotlin.services.pinpoint.model.EndpointLocation
import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.sdk.kotlin.services.pinpoint.model.EndpointUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointResponseDocument(deserializer: Deserializer): EndpointResponse {
    val builder = EndpointResponse.Builder()
    // A member is recognised only when its JSON key equals one of these names and its descriptor
    // is registered in OBJ_DESCRIPTOR below.
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val CHANNELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ChannelType"))
    val COHORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CohortId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val EFFECTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveDate"))
    val ENDPOINTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointStatus"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OPTOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOut"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))
    // Describes the list held in each Attributes map value. It has no JSON name because those
    // lists are values, not named members.
    val ATTRIBUTES_DESCRIPTOR_C0 = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(CHANNELTYPE_DESCRIPTOR)
        field(COHORTID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DEMOGRAPHIC_DESCRIPTOR)
        field(EFFECTIVEDATE_DESCRIPTOR)
        field(ENDPOINTSTATUS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(OPTOUT_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // Attributes maps strings to lists of strings. A null map value is consumed and
                // its key dropped, and null list elements are consumed and skipped. For example,
                // {"k": ["a", null, "b"], "z": null} yields {k=[a, b]}.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // The null token is read with deserializeNull before continue so the
                        // reader moves past it before looking for the next entry.
                        val v0 = if (nextHasValue()) deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR_C0) {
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
                // ChannelType arrives as a JSON string and is converted with ChannelType.fromValue
                // before it is stored.
                CHANNELTYPE_DESCRIPTOR.index -> builder.channelType = ChannelType.fromValue(deserializeString())
                COHORTID_DESCRIPTOR.index -> builder.cohortId = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                // The same deserializer is passed to the nested reader, which consumes that
                // member's whole object before this loop looks for the next field.
                DEMOGRAPHIC_DESCRIPTOR.index -> builder.demographic = deserializeEndpointDemographicDocument(deserializer)
                EFFECTIVEDATE_DESCRIPTOR.index -> builder.effectiveDate = deserializeString()
                ENDPOINTSTATUS_DESCRIPTOR.index -> builder.endpointStatus = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeEndpointLocationDocument(deserializer)
                // Metrics maps strings to doubles. A null value is consumed and its key left out,
                // so {"a": 1.5, "b": null} yields {a=1.5}.
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Double>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeDouble()
                        else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                OPTOUT_DESCRIPTOR.index -> builder.optOut = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                USER_DESCRIPTOR.index -> builder.user = deserializeEndpointUserDocument(deserializer)
                // A null index marks the end of the object. Any other index not matched above is
                // consumed with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
