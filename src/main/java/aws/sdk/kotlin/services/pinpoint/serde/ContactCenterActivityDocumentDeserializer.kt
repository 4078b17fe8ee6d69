/*
 * Reads a JSON object into a ContactCenterActivity with a single known key, NextActivity, read as
 * a string. Any other key is skipped. A missing NextActivity leaves the builder property untouched
 * before correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ContactCenterActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContactCenterActivityDocument(deserializer: Deserializer): ContactCenterActivity {
    val builder = ContactCenterActivity.Builder()
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // NextActivity is matched by its descriptor index, a null index ends the object, and
            // everything else is skipped. If NextActivity repeats, the later value replaces the
            // earlier one.
            when (findNextFieldIndex()) {
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
