/*
 * Stores one optional EndpointResponse in an immutable object made only through its Builder, which
 * invoke and copy fill from a caller's lambda before build() constructs the instance.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetEndpointResponse private constructor(builder: Builder) {
    val endpointResponse: EndpointResponse? = builder.endpointResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEndpointResponse(")
        append("endpointResponse=$endpointResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns 0 when endpointResponse is null, otherwise the nested object's hash.
        var result = endpointResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetEndpointResponse

        if (endpointResponse != other.endpointResponse) return false

        return true
    }

    /**
     * The default empty block makes copy() a plain duplicate holding the same endpointResponse
     * reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var endpointResponse: EndpointResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetEndpointResponse) : this() {
            // Lets copy() start from this response's current value.
            this.endpointResponse = x.endpointResponse
        }

        @PublishedApi
        internal fun build(): GetEndpointResponse = GetEndpointResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
