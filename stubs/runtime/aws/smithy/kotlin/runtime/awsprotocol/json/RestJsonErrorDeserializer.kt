// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.awsprotocol.json
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { p ->
                val first = p.nextToken()
                if (first != null && first != JsonToken.START_OBJECT) {
                    throw DeserializationException("error body is not a JSON object")
                }
                if (first != null) {
                    while (p.nextToken() == JsonToken.FIELD_NAME) {
                        val name = p.currentName()
                        val value = p.nextToken()
                        if (value.isScalarValue && value != JsonToken.VALUE_NULL) body[name] = p.text else p.skipChildren()
                    }
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"]?.takeIf { it.isNotBlank() } ?: body["code"] ?: body["__type"]
        // This stub reads the message only from Message or message, while the runtime's version
        // also accepts errorMessage.
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), body["Message"] ?: body["message"])
    }
}
