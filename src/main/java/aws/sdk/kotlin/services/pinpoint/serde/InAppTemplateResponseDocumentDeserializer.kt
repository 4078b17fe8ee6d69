/*
 * Reads one InAppTemplateResponse object from a structured payload into a builder and returns the
 * built value. Field descriptors are declared and grouped into an object descriptor, then a loop
 * asks the deserializer for the index of each next field and dispatches on it. Content elements
 * are handed to deserializeInAppMessageContentDocument with the same deserializer, so the read
 * position is shared. Fields may arrive in any order.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.Layout
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppTemplateResponseDocument(deserializer: Deserializer): InAppTemplateResponse {
    val builder = InAppTemplateResponse.Builder()
    // The JsonSerialName values must match the payload keys exactly, including the lowercase tags
    // key, and each SerialKind tells the deserializer what shape of value to expect for that key.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val CUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LAYOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Layout"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TemplateType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Adding each descriptor here assigns the index that the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CUSTOMCONFIG_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LAYOUT_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Any index not matched by a branch falls to skipValue, so unknown keys are passed
            // over; a field that appears twice overwrites the earlier builder value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Elements are read as nested objects in array order, and an empty Content array
                // yields an empty list rather than null.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializer.deserializeList(CONTENT_DESCRIPTOR) {
                    val col0 = mutableListOf<InAppMessageContent>()
                    while (hasNextElement()) {
                        // A null element makes the whole read fail with an exception, so the list
                        // never holds nulls.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Content'.")
                        }
                        val el0 = deserializeInAppMessageContentDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                // Entries are read key first, then value; a repeated key keeps the value seen
                // last, e.g. {"a":"1","a":"2"} gives a -> 2, and an empty object gives an empty
                // map.
                CUSTOMCONFIG_DESCRIPTOR.index -> builder.customConfig = deserializer.deserializeMap(CUSTOMCONFIG_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value for a key throws instead of being stored.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'CustomConfig'.")
                        }
                        val value0 = deserializeString()
                        col1[key0] = value0
                    }
                    col1
                }
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                LAYOUT_DESCRIPTOR.index -> builder.layout = Layout.fromValue(deserializeString())
                TEMPLATEDESCRIPTION_DESCRIPTOR.index -> builder.templateDescription = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                TEMPLATETYPE_DESCRIPTOR.index -> builder.templateType = TemplateType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Same rules as CustomConfig: null values throw, a repeated key keeps its last
                // value, and an empty object gives an empty map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col2 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val value1 = deserializeString()
                        col2[key1] = value1
                    }
                    col2
                }
                // Null from findNextFieldIndex marks the end of the object; breaking the labeled
                // loop is the only exit other than an exception.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees the builder with every field read from the payload
    // before build creates the result.
    builder.correctErrors()
    return builder.build()
}
