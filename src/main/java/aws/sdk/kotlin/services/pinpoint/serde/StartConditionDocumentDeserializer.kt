/*
 * Reads a JSON object into a StartCondition. The description is a plain string, and the two
 * conditions are nested objects parsed by their own document deserializers. The loop dispatches on
 * field index, skips unknown keys and stops when no fields remain.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.StartCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStartConditionDocument(deserializer: Deserializer): StartCondition {
    val builder = StartCondition.Builder()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val eventStartConditionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventStartCondition"))
    val segmentStartConditionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentStartCondition"))

    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(descriptionDescriptor)
    objBuilder.field(eventStartConditionDescriptor)
    objBuilder.field(segmentStartConditionDescriptor)
    val objDescriptor = objBuilder.build()

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                descriptionDescriptor.index -> builder.description = deserializeString()
                // The nested parser gets the same deserializer, so it reads the inner object from
                // the current position in the stream.
                eventStartConditionDescriptor.index -> builder.eventStartCondition = deserializeEventStartConditionDocument(deserializer)
                // The SegmentStartCondition key is read with the segment-condition deserializer,
                // and the builder receives whatever that function returns.
                segmentStartConditionDescriptor.index -> builder.segmentStartCondition = deserializeSegmentConditionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
