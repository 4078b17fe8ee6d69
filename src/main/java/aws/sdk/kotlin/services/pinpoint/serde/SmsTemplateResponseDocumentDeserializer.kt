/*
 * Reads one SMS template object from a JSON response into an SmsTemplateResponse. Each JSON key
 * gets a field descriptor, the descriptors are gathered into one object descriptor, and the struct
 * loop then matches each incoming field index to a builder property. The tags map is rebuilt entry
 * by entry. Fields may arrive in any order, absent ones stay unset on the builder, and unknown
 * keys are skipped, so payloads with extra members still parse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSmsTemplateResponseDocument(deserializer: Deserializer): SmsTemplateResponse {
    val builder = SmsTemplateResponse.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val bodyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val defaultSubstitutionsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val recommenderIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val templateDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val templateNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    // TemplateType is the only field declared as an enum, but it is still read as a string and
    // converted further down.
    val templateTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TemplateType"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    // The wire key here is lowercase "tags", unlike the capitalized keys above, and it must match
    // exactly.
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    // Every descriptor the when block matches on is added here, because the loop compares against
    // indexes that come from this object descriptor; a field left out would not be recognized.
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(arnDescriptor)
    objBuilder.field(bodyDescriptor)
    objBuilder.field(creationDateDescriptor)
    objBuilder.field(defaultSubstitutionsDescriptor)
    objBuilder.field(lastModifiedDateDescriptor)
    objBuilder.field(recommenderIdDescriptor)
    objBuilder.field(templateDescriptionDescriptor)
    objBuilder.field(templateNameDescriptor)
    objBuilder.field(templateTypeDescriptor)
    objBuilder.field(versionDescriptor)
    objBuilder.field(tagsDescriptor)
    val objDescriptor = objBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each branch assigns its property, so if a key appeared twice the later value
                // would win.
                arnDescriptor.index -> builder.arn = deserializeString()
                bodyDescriptor.index -> builder.body = deserializeString()
                creationDateDescriptor.index -> builder.creationDate = deserializeString()
                defaultSubstitutionsDescriptor.index -> builder.defaultSubstitutions = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeString()
                recommenderIdDescriptor.index -> builder.recommenderId = deserializeString()
                templateDescriptionDescriptor.index -> builder.templateDescription = deserializeString()
                templateNameDescriptor.index -> builder.templateName = deserializeString()
                templateTypeDescriptor.index -> builder.templateType = TemplateType.fromValue(deserializeString())
                versionDescriptor.index -> builder.version = deserializeString()
                tagsDescriptor.index -> {
                    // A fresh map is built each time tags appears, so an empty JSON object yields
                    // an empty map rather than leaving tags unset.
                    val tags0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(tagsDescriptor) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A tag whose value is JSON null aborts the whole response with a
                            // DeserializationException instead of storing a null.
                            val v0 = if (nextHasValue()) {
                        deserializeString()
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                    }
                // put replaces on a repeated key, so the last value for a tag name is kept.
                tags0.put(k0, v0)
                        }
                    }
                    builder.tags = tags0
                }
                // A null index means the object has no more fields; this break is the loop's only
                // normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
