/*
 * Holds up to three optional parts: an EventCondition, a SegmentCondition and a SegmentDimensions.
 * No rule here limits how many may be set, so all three can be present or all can be null.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SimpleCondition private constructor(builder: Builder) {
    val eventCondition: EventCondition? = builder.eventCondition
    val segmentCondition: SegmentCondition? = builder.segmentCondition
    val segmentDimensions: SegmentDimensions? = builder.segmentDimensions

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimpleCondition(")
        append("eventCondition=$eventCondition,")
        append("segmentCondition=$segmentCondition,")
        append("segmentDimensions=$segmentDimensions")
        append(")")
    }

    override fun hashCode(): Int {
        // With segmentCondition hashing to s and the others null, the steps give 0, then s, then
        // 31s.
        var result = eventCondition?.hashCode() ?: 0
        result = 31 * result + (segmentCondition?.hashCode() ?: 0)
        result = 31 * result + (segmentDimensions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // SegmentDimensions compares its six fields, so two conditions with separately built but
        // field-equal dimensions are equal here.
        if (javaClass != other?.javaClass) return false

        other as SimpleCondition

        if (eventCondition != other.eventCondition) return false
        if (segmentCondition != other.segmentCondition) return false
        if (segmentDimensions != other.segmentDimensions) return false

        return true
    }

    /**
     * copy { eventCondition = null } keeps the other two parts and drops only the event condition.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var eventCondition: EventCondition? = null
        var segmentCondition: SegmentCondition? = null
        var segmentDimensions: SegmentDimensions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimpleCondition) : this() {
            // Assigns references, so the copy and x share their nested objects.
            this.eventCondition = x.eventCondition
            this.segmentCondition = x.segmentCondition
            this.segmentDimensions = x.segmentDimensions
        }

        @PublishedApi
        internal fun build(): SimpleCondition = SimpleCondition(this)

        internal fun correctErrors(): Builder = this
    }
}
