// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.collections
package aws.smithy.kotlin.runtime.collections

class AttributeKey<T : Any>(private val name: String) {
    override fun toString(): String = name
}

class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}
