/*
 * Reads a HoldoutActivity from a JSON object. NextActivity is taken as a string and Percentage as
 * an integer, and every other key is skipped.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHoldoutActivityDocument(deserializer: Deserializer): HoldoutActivity {
    val builder = HoldoutActivity.Builder()
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when findNextFieldIndex returns null; unknown keys hit the else branch
            // and are skipped rather than failing.
            when (findNextFieldIndex()) {
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                PERCENTAGE_DESCRIPTOR.index -> builder.percentage = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key is consumed, so it sees the final values before build.
    builder.correctErrors()
    return builder.build()
}
