/*
 * Wraps the optional SMS channel description returned for an application in an immutable holder.
 * The nested Builder, reached through the companion invoke block or copy, sets that single
 * property before build. Equality and hashing look only at the wrapped object, so holders that
 * both carry null compare equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSmsChannelResponse private constructor(builder: Builder) {
    val smsChannelResponse: SmsChannelResponse? = builder.smsChannelResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSmsChannelResponse(")
        append("smsChannelResponse=$smsChannelResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, otherwise to the wrapped object's hash.
        var result = smsChannelResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSmsChannelResponse

        if (smsChannelResponse != other.smsChannelResponse) return false

        return true
    }

    /**
     * Passes the same wrapped reference to the new Builder, so the copy shares it unless the block
     * replaces it.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var smsChannelResponse: SmsChannelResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSmsChannelResponse) : this() {
            this.smsChannelResponse = x.smsChannelResponse
        }

        @PublishedApi
        internal fun build(): GetSmsChannelResponse = GetSmsChannelResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
