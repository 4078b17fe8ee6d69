/*
 * Holds one optional segment identifier and is built only through the nested Builder. The
 * companion invoke applies the caller's block to a fresh Builder, and build passes it to the
 * private constructor. copy first fills a Builder from an existing instance, then applies the
 * block. toString, equals and hashCode use only segmentId. The builder has no nested block helper,
 * since the field is a plain string.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
  Specifies a condition to evaluate for a segment.
 */
public class SegmentCondition private constructor(builder: Builder) {
    /**
      The unique identifier for the segment to evaluate.
     */
    public val segmentId: kotlin.String? = builder.segmentId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.SegmentCondition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentCondition(")
        append("segmentId=$segmentId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the string's hash, or 0 when segmentId is null.
        var result = segmentId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison rejects any other class, even one holding the same identifier.
        if (other == null || this::class != other::class) return false

        other as SegmentCondition

        if (segmentId != other.segmentId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.SegmentCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
          The unique identifier for the segment to evaluate.
         */
        public var segmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.SegmentCondition) : this() {
            // Carries segmentId over so that copy keeps it unless the block sets a new value.
            this.segmentId = x.segmentId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.SegmentCondition = SegmentCondition(this)

        internal fun correctErrors(): Builder = this
    }
}
