/*
 * Holds one optional recency setting and is built only through the nested Builder. The companion
 * invoke runs the caller's block on an empty Builder, and build hands that Builder to the private
 * constructor, which reads its field. copy starts from a Builder filled from an existing instance
 * instead, so anything the block leaves alone carries over. toString, equals and hashCode all
 * depend solely on recency.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
  Specifies the behavior settings for a segment.
 */
public class SegmentBehaviors private constructor(builder: Builder) {
    /**
      Specifies activity-based criteria for including or excluding endpoints in a dynamic segment.
     */
    public val recency: aws.sdk.kotlin.services.pinpoint.model.RecencyDimension? = builder.recency

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentBehaviors(")
        append("recency=$recency")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null recency hashes to 0, so every instance without recency gets the same hash.
        var result = recency?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance never equals an object of another
        // class, even one with the same recency.
        if (other == null || this::class != other::class) return false

        other as SegmentBehaviors

        if (recency != other.recency) return false

        return true
    }

    /**
     * With the default empty block, the result is a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
          Specifies activity-based criteria for including or excluding endpoints in a dynamic segment.
         */
        public var recency: aws.sdk.kotlin.services.pinpoint.model.RecencyDimension? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors) : this() {
            this.recency = x.recency
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors = SegmentBehaviors(this)

        // Builds a RecencyDimension in place through its own builder block, replacing any recency
        // set earlier.
        public inline fun recency(block: aws.sdk.kotlin.services.pinpoint.model.RecencyDimension.Builder.() -> kotlin.Unit) {
            this.recency = aws.sdk.kotlin.services.pinpoint.model.RecencyDimension(block)
        }

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
