/*
 * Immutable value combining an optional description with an event-based and a segment-based start
 * condition, built through a DSL Builder. The nested conditions are held by reference, and equals
 * and hashCode defer to their own implementations.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class StartCondition private constructor(builder: Builder) {
    val description: String? = builder.description
    /**
     * Both conditions may be null, or both may be set at once; nothing here limits it to one.
     */
    val eventStartCondition: EventStartCondition? = builder.eventStartCondition
    val segmentStartCondition: SegmentCondition? = builder.segmentStartCondition

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartCondition(")
        append("description=$description,")
        append("eventStartCondition=$eventStartCondition,")
        append("segmentStartCondition=$segmentStartCondition")
        append(")")
    }

    /**
     * The hash works out to 961 times description's hash, plus 31 times the event condition's
     * hash, plus the segment condition's hash, with null fields counted as 0.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (eventStartCondition?.hashCode() ?: 0)
        result = 31 * result + (segmentStartCondition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartCondition

        if (description != other.description) return false
        if (eventStartCondition != other.eventStartCondition) return false
        if (segmentStartCondition != other.segmentStartCondition) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var description: String? = null
        var eventStartCondition: EventStartCondition? = null
        var segmentStartCondition: SegmentCondition? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing instance so copy keeps every field the block leaves
        // alone.
        @PublishedApi
        internal constructor(x: StartCondition) : this() {
            this.description = x.description
            this.eventStartCondition = x.eventStartCondition
            this.segmentStartCondition = x.segmentStartCondition
        }

        @PublishedApi
        internal fun build(): StartCondition = StartCondition(this)

        internal fun correctErrors(): Builder = this
    }
}
