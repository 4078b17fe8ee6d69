/*
 * Reads an ImportJobsResponse from a JSON object. The Item array becomes a list of
 * ImportJobResponse values, each read by deserializeImportJobResponseDocument, and NextToken
 * becomes a string; other keys are skipped.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ImportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.ImportJobsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImportJobsResponseDocument(deserializer: Deserializer): ImportJobsResponse {
    val builder = ImportJobsResponse.Builder()
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Item"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEM_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each Item key met, so a repeated key replaces the
                // earlier list.
                ITEM_DESCRIPTOR.index -> builder.item = deserializer.deserializeList(ITEM_DESCRIPTOR) {
                    val col0 = mutableListOf<ImportJobResponse>()
                    while (hasNextElement()) {
                        // nextHasValue tells a JSON null apart from an element; nulls are consumed
                        // with deserializeNull and left out of the list.
                        val el0 = if (nextHasValue()) deserializeImportJobResponseDocument(deserializer)
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
