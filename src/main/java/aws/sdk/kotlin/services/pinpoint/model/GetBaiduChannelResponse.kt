/*
 * Holds one optional BaiduChannelResponse in an immutable result object created only via its
 * Builder: invoke starts from an empty builder, copy from an existing instance, and build() reads
 * the builder's field into the new object.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetBaiduChannelResponse private constructor(builder: Builder) {
    val baiduChannelResponse: BaiduChannelResponse? = builder.baiduChannelResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetBaiduChannelResponse(")
        append("baiduChannelResponse=$baiduChannelResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to the nested object's hashCode, so equal nested values give equal hashes, and
        // null gives 0.
        var result = baiduChannelResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetBaiduChannelResponse

        if (baiduChannelResponse != other.baiduChannelResponse) return false

        return true
    }

    /**
     * Calling copy with no block yields a new object equal to, but not identical with, this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var baiduChannelResponse: BaiduChannelResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBaiduChannelResponse) : this() {
            this.baiduChannelResponse = x.baiduChannelResponse
        }

        @PublishedApi
        internal fun build(): GetBaiduChannelResponse = GetBaiduChannelResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
