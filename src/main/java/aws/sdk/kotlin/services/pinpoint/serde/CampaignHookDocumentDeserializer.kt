/*
 * Reads a JSON object into a CampaignHook by matching member names to field descriptors and
 * copying each value into a builder. Members may arrive in any order: the loop asks for the next
 * known field index, sets the matching builder property, and stops when no field remains.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignHook
import aws.sdk.kotlin.services.pinpoint.model.Mode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCampaignHookDocument(deserializer: Deserializer): CampaignHook {
    val builder = CampaignHook.Builder()
    val LAMBDAFUNCTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionName"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val WEBURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebUrl"))

    // Registering the three descriptors here ties each one to the index that findNextFieldIndex
    // reports, so the when branches below rely on this set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAFUNCTIONNAME_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(WEBURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LAMBDAFUNCTIONNAME_DESCRIPTOR.index -> builder.lambdaFunctionName = deserializeString()
                MODE_DESCRIPTOR.index -> builder.mode = Mode.fromValue(deserializeString())
                WEBURL_DESCRIPTOR.index -> builder.webUrl = deserializeString()
                // A null index means the object is exhausted; any member not described here falls
                // to skipValue and is consumed without failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
