/*
 * Immutable wrapper around one optional GcmChannelResponse, built through the invoke DSL or copy;
 * equals and hashCode defer to the wrapped object.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateGcmChannelResponse private constructor(builder: Builder) {
    /**
     * Null when never set; nothing here requires a value before build.
     */
    val gcmChannelResponse: GcmChannelResponse? = builder.gcmChannelResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateGcmChannelResponse(")
        append("gcmChannelResponse=$gcmChannelResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = gcmChannelResponse?.hashCode() ?: 0
        return result
    }

    /**
     * A null argument or an object of another class fails the javaClass check, so the cast below
     * cannot throw.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateGcmChannelResponse

        if (gcmChannelResponse != other.gcmChannelResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var gcmChannelResponse: GcmChannelResponse? = null

        @PublishedApi
        internal constructor()

        // Shares the source's GcmChannelResponse object; copy replaces it only if the block
        // assigns a new one.
        @PublishedApi
        internal constructor(x: UpdateGcmChannelResponse) : this() {
            this.gcmChannelResponse = x.gcmChannelResponse
        }

        @PublishedApi
        internal fun build(): UpdateGcmChannelResponse = UpdateGcmChannelResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
