/*
 * Immutable request identifying an endpoint by applicationId and endpointId, both optional, built
 * through a Builder via invoke or copy. build passes the Builder to the private constructor, which
 * captures both fields; equals, hashCode and toString cover both in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteEndpointRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val endpointId: String? = builder.endpointId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEndpointRequest(")
        append("applicationId=$applicationId,")
        append("endpointId=$endpointId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Standard 31-multiplier combine: with applicationId null and endpointId hashing to h, the
        // result is 31 * 0 + h = h; a null endpointId contributes 0.
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteEndpointRequest

        // Field-by-field comparison; requests are equal only when both ids match, with null
        // matching only null.
        if (applicationId != other.applicationId) return false
        if (endpointId != other.endpointId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var endpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEndpointRequest) : this() {
            this.applicationId = x.applicationId
            this.endpointId = x.endpointId
        }

        @PublishedApi
        internal fun build(): DeleteEndpointRequest = DeleteEndpointRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
