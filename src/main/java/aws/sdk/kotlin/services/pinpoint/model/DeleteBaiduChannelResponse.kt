/*
 * Holds a deletion result as one immutable, nullable baiduChannelResponse, assembled by a Builder.
 * Callers either set the field directly or use the nested-builder overload, which builds a
 * BaiduChannelResponse in place. copy seeds a builder from this instance, applies the block and
 * builds anew, leaving the original untouched.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBaiduChannelResponse private constructor(builder: Builder) {
    public val baiduChannelResponse: BaiduChannelResponse? = builder.baiduChannelResponse

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBaiduChannelResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteBaiduChannelResponse(")
        append("baiduChannelResponse=$baiduChannelResponse")
        append(")")
    }

    public override fun hashCode(): Int {
        // Delegates to the nested value's hashCode, or 0 when it is null.
        var result = baiduChannelResponse?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBaiduChannelResponse

        // Equality depends on BaiduChannelResponse's equals, not identity, so separately built but
        // equal values match.
        if (baiduChannelResponse != other.baiduChannelResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteBaiduChannelResponse = Builder(this)
        .apply(block)
        .build()

    @SdkDsl
    public class Builder {
        public var baiduChannelResponse: BaiduChannelResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBaiduChannelResponse) : this() {
            this.baiduChannelResponse = x.baiduChannelResponse
        }

        @PublishedApi
        internal fun build(): DeleteBaiduChannelResponse = DeleteBaiduChannelResponse(this)

        // Each call replaces the stored value with a newly built one; calling twice keeps only the
        // second result.
        public fun baiduChannelResponse(block: BaiduChannelResponse.Builder.() -> Unit) {
            this.baiduChannelResponse = BaiduChannelResponse.invoke(block)
        }

        // Does no correction and returns this builder.
        internal fun correctErrors(): Builder = this
    }
}
