/*
 * Turns an EmailTemplateRequest into a structured document through any Serializer. It first builds
 * one field descriptor per property, each with its JSON key name, and collects them in an object
 * descriptor. Then, inside serializeStruct, it writes each property that is not null. The headers
 * are written as a list, and each header is handed to serializeMessageHeaderDocument. The tags are
 * written as a map of entries.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmailTemplateRequestDocument(serializer: Serializer, input: EmailTemplateRequest) {
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Headers"))
    val HTMLPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HtmlPart"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEXTPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextPart"))
    // The JSON key here is the lowercase "tags", unlike the capitalised keys of the other fields.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The order of fields in this descriptor does not set the output order; the write calls below
    // decide it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(HTMLPART_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TEXTPART_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so its key is left out of the output rather than
        // written as null.
        input.defaultSubstitutions?.let { field(DEFAULTSUBSTITUTIONS_DESCRIPTOR, it) }
        input.htmlPart?.let { field(HTMLPART_DESCRIPTOR, it) }
        input.recommenderId?.let { field(RECOMMENDERID_DESCRIPTOR, it) }
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
        // Only a null list is left out; an empty headers list still writes a Headers field holding
        // an empty list.
        if (input.headers != null) {
            listField(HEADERS_DESCRIPTOR) {
                for (el0 in input.headers) {
                    // Wrapping with serializeMessageHeaderDocument makes each header a nested
                    // object inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMessageHeaderDocument))
                }
            }
        }
        // As with headers, an empty tags map still produces an empty tags object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in input.tags) {
                    entry(key0, value0)
                }
            }
        }
        input.templateDescription?.let { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
        input.textPart?.let { field(TEXTPART_DESCRIPTOR, it) }
    }
}
