/*
 * Writes an EmailChannelRequest as one JSON object whose keys come from the field descriptors. The
 * descriptors are created on each call and registered on an object descriptor before any writing
 * starts. Only non-null properties become members, so an input whose properties are all null is
 * written as {}.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EmailChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmailChannelRequestDocument(serializer: Serializer, input: EmailChannelRequest) {
    // Each string given to JsonSerialName is the exact JSON key sent on the wire, so changing it
    // changes the request format.
    val CONFIGURATIONSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSet"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val FROMADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromAddress"))
    val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identity"))
    val ORCHESTRATIONSENDINGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrchestrationSendingRoleArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONSET_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(FROMADDRESS_DESCRIPTOR)
        field(IDENTITY_DESCRIPTOR)
        field(ORCHESTRATIONSENDINGROLEARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let writes its member only when the property is non-null. For example, enabled =
        // false is still written as "Enabled": false, while enabled = null leaves the key out
        // entirely.
        input.configurationSet?.let { field(CONFIGURATIONSET_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.fromAddress?.let { field(FROMADDRESS_DESCRIPTOR, it) }
        input.identity?.let { field(IDENTITY_DESCRIPTOR, it) }
        input.orchestrationSendingRoleArn?.let { field(ORCHESTRATIONSENDINGROLEARN_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
