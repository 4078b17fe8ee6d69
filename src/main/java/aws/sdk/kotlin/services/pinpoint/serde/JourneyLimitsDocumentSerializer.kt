/*
 * Writes a JourneyLimits value as a JSON object through the given Serializer. Each call builds
 * field descriptors that pair a serial kind with a JSON member name and gathers them into one
 * object descriptor. It then writes only the properties that are non-null. TimeframeCap is handed
 * to serializeJourneyTimeframeCapDocument, which writes its nested object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyLimitsDocument(serializer: Serializer, input: JourneyLimits) {
    val DAILYCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DailyCap"))
    val ENDPOINTREENTRYCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndpointReentryCap"))
    val ENDPOINTREENTRYINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointReentryInterval"))
    val MESSAGESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val TIMEFRAMECAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimeframeCap"))
    val TOTALCAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCap"))
    // The object descriptor lists every field the struct may hold; which of them actually appear
    // in the output is decided by the calls in the block below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(DAILYCAP_DESCRIPTOR)
        field(ENDPOINTREENTRYCAP_DESCRIPTOR)
        field(ENDPOINTREENTRYINTERVAL_DESCRIPTOR)
        field(MESSAGESPERSECOND_DESCRIPTOR)
        field(TIMEFRAMECAP_DESCRIPTOR)
        field(TOTALCAP_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        input.dailyCap?.let { field(DAILYCAP_DESCRIPTOR, it) }
        input.endpointReentryCap?.let { field(ENDPOINTREENTRYCAP_DESCRIPTOR, it) }
        // Fields are written in the order of these calls, so MessagesPerSecond is emitted before
        // EndpointReentryInterval even though the descriptor lists them the other way round.
        input.messagesPerSecond?.let { field(MESSAGESPERSECOND_DESCRIPTOR, it) }
        input.endpointReentryInterval?.let { field(ENDPOINTREENTRYINTERVAL_DESCRIPTOR, it) }
        input.timeframeCap?.let { field(TIMEFRAMECAP_DESCRIPTOR, it, ::serializeJourneyTimeframeCapDocument) }
        input.totalCap?.let { field(TOTALCAP_DESCRIPTOR, it) }
    }
}
