/*
 * Pairs an optional list of SegmentGroup values with an optional Include setting, using the same
 * builder-based construction as the other model types here.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SegmentGroupList private constructor(builder: Builder) {
    val groups: List<SegmentGroup>? = builder.groups
    val include: Include? = builder.include

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentGroupList(")
        append("groups=$groups,")
        append("include=$include")
        append(")")
    }

    override fun hashCode(): Int {
        // With groups null and include hashing to h, the result is 31 * 0 + h = h; with both null
        // it is 0.
        var result = groups?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SegmentGroupList

        if (groups != other.groups) return false
        if (include != other.include) return false

        return true
    }

    /**
     * Calling copy() with no block yields a new instance that equals this one and has the same
     * hash, since every field is carried over unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var groups: List<SegmentGroup>? = null
        var include: Include? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentGroupList) : this() {
            this.groups = x.groups
            this.include = x.include
        }

        @PublishedApi
        internal fun build(): SegmentGroupList = SegmentGroupList(this)

        internal fun correctErrors(): Builder = this
    }
}
