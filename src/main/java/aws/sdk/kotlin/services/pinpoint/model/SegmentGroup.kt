/*
 * Models one group of segment rules as four optional values. It is created through the companion
 * invoke or copy, both of which run the caller's block on a Builder before build passes it to the
 * private constructor. The list and enum-typed fields are taken as given, with no checks, so an
 * absent value stays null rather than becoming an empty list.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SegmentGroup private constructor(builder: Builder) {
    val dimensions: List<SegmentDimensions>? = builder.dimensions
    val sourceSegments: List<SegmentReference>? = builder.sourceSegments
    val sourceType: SourceType? = builder.sourceType
    val type: Type? = builder.type

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentGroup(")
        append("dimensions=$dimensions,")
        append("sourceSegments=$sourceSegments,")
        append("sourceType=$sourceType,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensions?.hashCode() ?: 0
        result = 31 * result + (sourceSegments?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and instances of any other class fail here. Two groups whose dimensions lists hold
        // equal elements in the same order compare equal, since List equality is element-wise and
        // ordered.
        if (javaClass != other?.javaClass) return false

        other as SegmentGroup

        if (dimensions != other.dimensions) return false
        if (sourceSegments != other.sourceSegments) return false
        if (sourceType != other.sourceType) return false
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var dimensions: List<SegmentDimensions>? = null
        var sourceSegments: List<SegmentReference>? = null
        var sourceType: SourceType? = null
        var type: Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentGroup) : this() {
            this.dimensions = x.dimensions
            this.sourceSegments = x.sourceSegments
            this.sourceType = x.sourceType
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): SegmentGroup = SegmentGroup(this)

        internal fun correctErrors(): Builder = this
    }
}
