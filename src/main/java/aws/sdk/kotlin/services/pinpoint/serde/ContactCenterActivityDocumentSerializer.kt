/*
 * Writes a ContactCenterActivity as a JSON object with one string key, NextActivity. The key is
 * emitted only when the input's nextActivity is non-null, so an unset value gives an object
 * without it.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ContactCenterActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContactCenterActivityDocument(serializer: Serializer, input: ContactCenterActivity) {
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nextActivity?.let { field(NEXTACTIVITY_DESCRIPTOR, it) }
    }
}
