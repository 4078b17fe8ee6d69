/*
 * Wraps the optional set of segment versions returned by the versions call in an immutable holder.
 * The nested Builder is filled through the companion invoke block or copy and then built. Equality
 * and hashing depend only on the wrapped object, so two holders that both carry null are equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSegmentVersionsResponse private constructor(builder: Builder) {
    val segmentsResponse: SegmentsResponse? = builder.segmentsResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSegmentVersionsResponse(")
        append("segmentsResponse=$segmentsResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, otherwise to the wrapped object's hash.
        var result = segmentsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSegmentVersionsResponse

        if (segmentsResponse != other.segmentsResponse) return false

        return true
    }

    /**
     * The copy shares the wrapped reference with this instance unless the block replaces it.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var segmentsResponse: SegmentsResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSegmentVersionsResponse) : this() {
            this.segmentsResponse = x.segmentsResponse
        }

        @PublishedApi
        internal fun build(): GetSegmentVersionsResponse = GetSegmentVersionsResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
