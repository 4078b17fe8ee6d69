package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the identifier and version of a segment.
 *
 * @property id The unique identifier for the segment.
 * @property version The version number of the segment.
 */
public class SegmentReference private constructor(builder: Builder) {
    /**
     * The unique identifier for the segment.
     */
    public val id: String? = builder.id

    /**
     * The version number of the segment.
     */
    public val version: Int? = builder.version

    override fun toString(): String = buildString {
        append("SegmentReference(")
        append("id=$id,")
        append("version=$version")
        append(")")
    }

    /**
     * A null id counts as 0 and version adds its own value. For example, id unset and version 3
     * gives 31 * 0 + 3 = 3.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (version ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as SegmentReference

        if (id != other.id) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentReference = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentReference = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the segment.
         */
        public var id: String? = null

        /**
         * The version number of the segment.
         */
        public var version: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentReference) : this() {
            this.id = x.id
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SegmentReference = SegmentReference(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
