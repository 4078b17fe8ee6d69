/*
 * Writes an SmsTemplateRequest as a JSON object. Each non-null string member becomes a keyed
 * string, and tags become a nested string map. Members that are null are left out of the output
 * entirely rather than written as JSON null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSmsTemplateRequestDocument(serializer: Serializer, input: SmsTemplateRequest) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    // DefaultSubstitutions is String kind, so its text is written as one JSON string value, not as
    // a nested object.
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The let on a nullable value skips the field when it is null, so an unset body produces
        // no Body key at all.
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.defaultSubstitutions?.let { field(DEFAULTSUBSTITUTIONS_DESCRIPTOR, it) }
        input.recommenderId?.let { field(RECOMMENDERID_DESCRIPTOR, it) }
        // tags is written under the lower-case key tags, one entry per map pair in the map's
        // iteration order. An empty, non-null map still produces an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.templateDescription?.let { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
    }
}
