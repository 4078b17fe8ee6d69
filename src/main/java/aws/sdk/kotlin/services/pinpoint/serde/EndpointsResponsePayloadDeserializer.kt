/*
 * Parses raw JSON bytes into an EndpointsResponse by wrapping them in a JsonDeserializer for the
 * document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeEndpointsResponsePayload(payload: ByteArray): EndpointsResponse = deserializeEndpointsResponseDocument(JsonDeserializer(payload))
