/*
 * Holds a user id and that user's attributes, each attribute name mapping to a list of values. It
 * is built through the nested Builder and prints, hashes and compares by both properties.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EndpointUser private constructor(builder: Builder) {
    /**
     * Stored as the reference the Builder held; equality compares the map's contents.
     */
    val userAttributes: Map<String, List<String>>? = builder.userAttributes
    val userId: String? = builder.userId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointUser(")
        append("userAttributes=$userAttributes,")
        append("userId=$userId")
        append(")")
    }

    /**
     * Example: both null gives 0; userAttributes null with userId = "a" gives 31·0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = userAttributes?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EndpointUser

        if (userAttributes != other.userAttributes) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * The new instance shares the attribute map with this one unless the block assigns a different
     * map.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var userAttributes: Map<String, List<String>>? = null
        var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointUser) : this() {
            this.userAttributes = x.userAttributes
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): EndpointUser = EndpointUser(this)

        internal fun correctErrors(): Builder = this
    }
}
