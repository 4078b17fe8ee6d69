/*
 * Encodes a TagsModel as JSON bytes: serializeTagsModelDocument fills a fresh JsonSerializer, and
 * its buffered output is returned.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.TagsModel
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeTagsModelPayload(input: TagsModel): ByteArray {
    val serializer = JsonSerializer()
    serializeTagsModelDocument(serializer, input)
    return serializer.toByteArray()
}
