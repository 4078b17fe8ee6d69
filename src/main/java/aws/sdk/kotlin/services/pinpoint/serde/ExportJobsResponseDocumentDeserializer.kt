/*
 * Reads one page of export jobs. Item is a JSON array, and the ExportJobResponse document reader
 * parses each of its elements on the same deserializer. NextToken is kept as a string. Unknown
 * members are skipped, and the loop stops at the end of the object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.ExportJobsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportJobsResponseDocument(deserializer: Deserializer): ExportJobsResponse {
    val builder = ExportJobsResponse.Builder()
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Item"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEM_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each non-null element is a full ExportJobResponse object, and a null element is
                // consumed and dropped. For example, [{...}, null, {...}] yields two jobs.
                ITEM_DESCRIPTOR.index -> builder.item = deserializer.deserializeList(ITEM_DESCRIPTOR) {
                    val col0 = mutableListOf<ExportJobResponse>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeExportJobResponseDocument(deserializer)
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // NextToken is stored exactly as given. When the reply has no NextToken member,
                // the builder leaves it unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
