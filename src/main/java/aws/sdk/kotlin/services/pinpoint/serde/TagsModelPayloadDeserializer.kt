/*
 * Parses JSON bytes into a TagsModel by wrapping them in a JsonDeserializer for the document-level
 * deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TagsModel
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeTagsModelPayload(payload: ByteArray): TagsModel {
    val deserializer = JsonDeserializer(payload)
    return deserializeTagsModelDocument(deserializer)
}
