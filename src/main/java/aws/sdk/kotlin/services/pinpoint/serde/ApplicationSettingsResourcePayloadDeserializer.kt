/*
 * Creates a JsonDeserializer over the payload and returns the ApplicationSettingsResource read by
 * the document function.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ApplicationSettingsResource
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeApplicationSettingsResourcePayload(payload: ByteArray): ApplicationSettingsResource {
    val deserializer = JsonDeserializer(payload)
    return deserializeApplicationSettingsResourceDocument(deserializer)
}
