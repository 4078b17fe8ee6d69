/*
 * Writes a HoldoutActivity as a JSON object, using the same NextActivity and Percentage names that
 * its deserializer reads.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHoldoutActivityDocument(serializer: Serializer, input: HoldoutActivity) {
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }
    // Members are written in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out: for example, nextActivity "a1" with no percentage gives
        // {"NextActivity":"a1"}.
        input.nextActivity?.let { field(NEXTACTIVITY_DESCRIPTOR, it) }
        input.percentage?.let { field(PERCENTAGE_DESCRIPTOR, it) }
    }
}
