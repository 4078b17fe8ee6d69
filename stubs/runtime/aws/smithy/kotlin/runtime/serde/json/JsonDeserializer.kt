// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.serde.json
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

private val factory = JsonFactory()
private const val UNKNOWN_FIELD = Int.MIN_VALUE

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser: JsonParser = factory.createParser(payload)

    // true when the parser's current token starts a value that nobody has consumed yet
    private var pending = false

    private fun take(): JsonToken? = if (pending) {
        pending = false
        parser.currentToken()
    } else {
        parser.nextToken()
    }

    private fun peek(): JsonToken? {
        if (!pending) {
            parser.nextToken()
            pending = true
        }
        return parser.currentToken()
    }

    private fun expect(token: JsonToken?, expected: JsonToken) {
        if (token != expected) throw DeserializationException("expected $expected but found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val token = take()
        if (token != null) expect(token, JsonToken.START_OBJECT) // an empty payload reads as an empty object
        return Scope(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(take(), JsonToken.START_ARRAY)
        return Scope(null)
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(take(), JsonToken.START_OBJECT)
        return Scope(null)
    }

    private inner class Scope(private val descriptor: SdkObjectDescriptor?) :
        Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
        private var currentKey: String? = null

        override fun findNextFieldIndex(): Int? {
            if (pending) skipValue()
            while (true) {
                when (val token = parser.nextToken()) {
                    null, JsonToken.END_OBJECT -> return null
                    JsonToken.FIELD_NAME -> {
                        val name = parser.currentName()
                        if (parser.nextToken() == JsonToken.VALUE_NULL) continue
                        pending = true
                        return descriptor?.fields?.firstOrNull { it.jsonName == name }?.index ?: UNKNOWN_FIELD
                    }
                    else -> throw DeserializationException("unexpected $token in object")
                }
            }
        }

        override fun skipValue() {
            val token = take()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
        }

        override fun hasNextElement(): Boolean {
            if (pending) skipValue()
            return when (parser.nextToken()) {
                JsonToken.END_ARRAY -> false
                null -> throw DeserializationException("unexpected end of list")
                else -> {
                    pending = true
                    true
                }
            }
        }

        override fun hasNextEntry(): Boolean {
            if (pending) skipValue()
            return when (val token = parser.nextToken()) {
                JsonToken.END_OBJECT -> false
                JsonToken.FIELD_NAME -> {
                    currentKey = parser.currentName()
                    true
                }
                else -> throw DeserializationException("unexpected $token in map")
            }
        }

        override fun key(): String = currentKey ?: throw DeserializationException("no map entry")

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

        override fun deserializeString(): String {
            expect(take(), JsonToken.VALUE_STRING)
            return parser.text
        }

        override fun deserializeInt(): Int {
            expect(take(), JsonToken.VALUE_NUMBER_INT)
            return parser.intValue
        }

        /**
         * Unlike the runtime's JSON reader, which also accepts the strings NaN, Infinity and
         * -Infinity here, this stub throws on any string token.
         */
        override fun deserializeDouble(): Double = when (val token = take()) {
            JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.doubleValue
            else -> throw DeserializationException("expected a number but found $token")
        }

        override fun deserializeBoolean(): Boolean = when (val token = take()) {
            JsonToken.VALUE_TRUE -> true
            JsonToken.VALUE_FALSE -> false
            else -> throw DeserializationException("expected a boolean but found $token")
        }

        override fun deserializeNull(): Nothing? {
            expect(take(), JsonToken.VALUE_NULL)
            return null
        }
    }
}
