/*
 * Immutable wrapper around one optional EmailChannelResponse, built through the invoke DSL or
 * copy; equality and hashing defer to the wrapped object.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateEmailChannelResponse private constructor(builder: Builder) {
    /**
     * Stays null when the builder never set it; nothing here requires a value.
     */
    val emailChannelResponse: EmailChannelResponse? = builder.emailChannelResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEmailChannelResponse(")
        append("emailChannelResponse=$emailChannelResponse")
        append(")")
    }

    /**
     * With a single field, the hash is just the wrapped object's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = emailChannelResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateEmailChannelResponse

        if (emailChannelResponse != other.emailChannelResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var emailChannelResponse: EmailChannelResponse? = null

        @PublishedApi
        internal constructor()

        // Reuses the source's EmailChannelResponse object, so copy shares it unless the block
        // replaces it.
        @PublishedApi
        internal constructor(x: UpdateEmailChannelResponse) : this() {
            this.emailChannelResponse = x.emailChannelResponse
        }

        @PublishedApi
        internal fun build(): UpdateEmailChannelResponse = UpdateEmailChannelResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
