/*
 * Reads a JSON object into a RecommenderConfigurationResponse. Twelve members are recognised: an
 * Attributes map of strings, one integer (RecommendationsPerMessage) and ten string members. The
 * dates are among the strings and are kept as raw text, not parsed. Each member is matched by
 * descriptor index in whatever order it appears. Unknown keys are skipped, and the builder is
 * built once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RecommenderConfigurationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommenderConfigurationResponseDocument(deserializer: Deserializer): RecommenderConfigurationResponse {
    val builder = RecommenderConfigurationResponse.Builder()
    // Declared as SerialKind.Map so that deserializeMap reads the JSON object under Attributes as
    // key/value entries.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderIdType"))
    val RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderRoleArn"))
    val RECOMMENDATIONPROVIDERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderUri"))
    val RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationTransformerUri"))
    val RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationsDisplayName"))
    val RECOMMENDATIONSPERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RecommendationsPerMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERURI_DESCRIPTOR)
        field(RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR)
        field(RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR)
        field(RECOMMENDATIONSPERMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The map is built fresh and assigned as a whole. If Attributes appears twice, the
                // second map replaces the first instead of merging with it.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // Entries are read until hasNextEntry reports none left, and each key is read
                    // before its value.
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A JSON null value is consumed with deserializeNull, and continue drops
                        // the entry. For example, an Attributes object with a mapped to "x" and b
                        // mapped to null yields a map holding only a=x.
                        val v0 = if (nextHasValue()) deserializeString()
                        else { deserializeNull(); continue }
                        // A key repeated inside the same Attributes object overwrites the earlier
                        // entry, so the last value is kept.
                        map0[k0] = v0
                    }
                    // An empty Attributes object still produces an empty, non-null map.
                    map0
                }
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR.index -> builder.recommendationProviderIdType = deserializeString()
                RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR.index -> builder.recommendationProviderRoleArn = deserializeString()
                RECOMMENDATIONPROVIDERURI_DESCRIPTOR.index -> builder.recommendationProviderUri = deserializeString()
                RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR.index -> builder.recommendationTransformerUri = deserializeString()
                RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR.index -> builder.recommendationsDisplayName = deserializeString()
                // This is the only numeric member, read with deserializeInt. All other scalar
                // members here are read as strings.
                RECOMMENDATIONSPERMESSAGE_DESCRIPTOR.index -> builder.recommendationsPerMessage = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
