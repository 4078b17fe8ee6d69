/*
 * Reads a JSON object whose only known member is the tags map into a TagsModel, copying each
 * string entry into a new map before handing it to the builder. Other keys are skipped, and the
 * loop ends when no fields remain.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TagsModel
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTagsModelDocument(deserializer: Deserializer): TagsModel {
    val builder = TagsModel.Builder()
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(tagsDescriptor)
    val objDescriptor = objBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If tags is absent, the builder's tags stays unset. If it is present but empty,
                // an empty map is set.
                tagsDescriptor.index -> {
                    val tags0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(tagsDescriptor) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null tag value stops parsing with a DeserializationException, and
                            // a repeated key keeps its last value through put.
                            val v0 = if (nextHasValue()) {
                        deserializeString()
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                    }
                tags0.put(k0, v0)
                        }
                    }
                    builder.tags = tags0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
