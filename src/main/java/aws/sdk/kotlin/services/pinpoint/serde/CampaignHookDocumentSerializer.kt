/*
 * Writes a CampaignHook as a JSON object with up to three keys. Each descriptor names the JSON key
 * and its kind. The struct block emits a field only when the matching input property is non-null,
 * so absent values are left out instead of being written as null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignHook
import aws.sdk.kotlin.services.pinpoint.model.Mode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCampaignHookDocument(serializer: Serializer, input: CampaignHook) {
    val LAMBDAFUNCTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionName"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val WEBURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAFUNCTIONNAME_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(WEBURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.lambdaFunctionName?.let { field(LAMBDAFUNCTIONNAME_DESCRIPTOR, it) }
        // Mode is an enum model, so its value property is written rather than the enum object
        // itself, under the Enum descriptor kind.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        input.webUrl?.let { field(WEBURL_DESCRIPTOR, it) }
    }
}
