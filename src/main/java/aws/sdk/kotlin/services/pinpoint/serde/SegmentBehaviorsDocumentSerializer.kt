/*
 * Writes SegmentBehaviors as a structure with at most one member, Recency. It is written only when
 * non-null, through serializeRecencyDimensionDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RecencyDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSegmentBehaviorsDocument(serializer: Serializer, input: SegmentBehaviors) {
    val RECENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Recency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECENCY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // That writer emits an object with no members, so a set recency appears as a Recency key
        // holding an empty object. A null recency leaves the outer object empty.
        input.recency?.let { field(RECENCY_DESCRIPTOR, it, ::serializeRecencyDimensionDocument) }
    }
}
