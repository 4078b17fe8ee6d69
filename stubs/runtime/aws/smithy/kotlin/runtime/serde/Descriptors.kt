// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.serde
package aws.smithy.kotlin.runtime.serde

interface FieldTrait

sealed class SerialKind {
    object String : SerialKind()
    object Integer : SerialKind()
    object Boolean : SerialKind()
    object Double : SerialKind()
    object Enum : SerialKind()
    object Struct : SerialKind()
    object List : SerialKind()
    object Map : SerialKind()
}

/**
 * This stub drops kind, while the runtime's descriptor keeps it as a property.
 */
class SdkFieldDescriptor(@Suppress("UNUSED_PARAMETER") kind: SerialKind, vararg traits: FieldTrait) {
    internal val traits: List<FieldTrait> = traits.toList()

    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(d: SdkFieldDescriptor) {
            d.index = fields.size
            fields += d
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

class DeserializationException(message: String) : RuntimeException(message)
