/*
 * Writes a CreateRecommenderConfigurationShape as a JSON object through the given Serializer. One
 * descriptor per member names its JSON key and kind, and the object descriptor registers all nine.
 * The struct body then writes each member only when it is non-null, in the same order as the
 * descriptors.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRecommenderConfigurationShapeDocument(serializer: Serializer, input: CreateRecommenderConfigurationShape) {
    // Attributes is the only map member. The others are strings, except RecommendationsPerMessage,
    // which is an integer.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderIdType"))
    val RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderRoleArn"))
    val RECOMMENDATIONPROVIDERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderUri"))
    val RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationTransformerUri"))
    val RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationsDisplayName"))
    val RECOMMENDATIONSPERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RecommendationsPerMessage"))
    // The object descriptor registers the nine fields in the same order in which they are written
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERURI_DESCRIPTOR)
        field(RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR)
        field(RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR)
        field(RECOMMENDATIONSPERMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attributes map omits the "Attributes" key entirely, while a non-null map writes
        // each of its entries.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                input.attributes.forEach { (key, value) -> entry(key, value) }
            }
        }
        // Each optional member is skipped when null. For example, an input with only name "x" and
        // recommendationsPerMessage 3 is written as {"Name":"x","RecommendationsPerMessage":3}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.recommendationProviderIdType?.let { field(RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR, it) }
        input.recommendationProviderRoleArn?.let { field(RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR, it) }
        input.recommendationProviderUri?.let { field(RECOMMENDATIONPROVIDERURI_DESCRIPTOR, it) }
        input.recommendationTransformerUri?.let { field(RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR, it) }
        input.recommendationsDisplayName?.let { field(RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR, it) }
        // Declared with SerialKind.Integer, this value is written as a JSON number.
        input.recommendationsPerMessage?.let { field(RECOMMENDATIONSPERMESSAGE_DESCRIPTOR, it) }
    }
}
