// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.serde.json
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import java.io.ByteArrayOutputStream

class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val gen: JsonGenerator = factory.createGenerator(out)
    private val writer = Writer()

    fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    internal fun writeStruct(block: StructSerializer.() -> Unit) {
        gen.writeStartObject()
        writer.block()
        gen.writeEndObject()
    }

    internal fun writeNested(descriptor: SdkFieldDescriptor, write: (Serializer) -> Unit) {
        gen.writeFieldName(name(descriptor))
        write(this)
    }

    private fun name(descriptor: SdkFieldDescriptor): String =
        descriptor.jsonName ?: throw IllegalArgumentException("field descriptor has no JsonSerialName")

    private fun writeList(block: ListSerializer.() -> Unit) {
        gen.writeStartArray()
        writer.block()
        gen.writeEndArray()
    }

    private inner class Writer : StructSerializer, ListSerializer, MapSerializer {
        val owner: JsonSerializer get() = this@JsonSerializer

        /**
         * Only String, Int, Boolean and Double fields can be written by this stub, whereas the
         * smithy-kotlin JsonSerializer also writes fields of other types such as Long and Float.
         */
        override fun field(descriptor: SdkFieldDescriptor, value: String) = gen.writeStringField(name(descriptor), value)
        override fun field(descriptor: SdkFieldDescriptor, value: Int) = gen.writeNumberField(name(descriptor), value)
        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = gen.writeBooleanField(name(descriptor), value)
        override fun field(descriptor: SdkFieldDescriptor, value: Double) = gen.writeNumberField(name(descriptor), value)

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            gen.writeFieldName(name(descriptor))
            writeList(block)
        }

        override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
            gen.writeFieldName(name(descriptor))
            gen.writeStartObject()
            block()
            gen.writeEndObject()
        }

        override fun serializeString(value: String) = gen.writeString(value)
        override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(owner)

        override fun entry(key: String, value: String) = gen.writeStringField(key, value)

        override fun entry(key: String, value: SdkSerializable) {
            gen.writeFieldName(key)
            value.serialize(owner)
        }

        override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            gen.writeFieldName(key)
            writeList(block)
        }
    }

    internal companion object {
        private val factory = JsonFactory()

        fun of(serializer: Serializer): JsonSerializer =
            serializer as? JsonSerializer ?: throw IllegalArgumentException("unsupported serializer")

        fun of(struct: StructSerializer): JsonSerializer =
            (struct as? Writer)?.owner ?: throw IllegalArgumentException("unsupported struct serializer")
    }
}
