/*
 * Wraps a list of EndpointResponse items in an immutable value built through its nested Builder;
 * printing, hashing and equality all use only that list.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EndpointsResponse private constructor(builder: Builder) {
    val item: List<EndpointResponse>? = builder.item

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointsResponse(")
        append("item=$item")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is just the list's hash or 0; an empty list hashes to 1, so an empty list and
        // null differ in hash as well as in equals.
        var result = item?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EndpointsResponse

        // List equality checks size, order and each EndpointResponse's own equals.
        if (item != other.item) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var item: List<EndpointResponse>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointsResponse) : this() {
            // The list reference is passed on, so a copy shares it with the original.
            this.item = x.item
        }

        @PublishedApi
        internal fun build(): EndpointsResponse = EndpointsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
