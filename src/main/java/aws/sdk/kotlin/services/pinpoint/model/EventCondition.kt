/*
 * Pairs a set of event dimensions with a message activity value to form one condition. Callers
 * fill the nested Builder, build freezes it, and equality, hashing and printing use both
 * properties.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EventCondition private constructor(builder: Builder) {
    /**
     * EventDimensions is compared and hashed through its own equals and hashCode, so this class's
     * value semantics follow from that type's.
     */
    val dimensions: EventDimensions? = builder.dimensions
    val messageActivity: String? = builder.messageActivity

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventCondition(")
        append("dimensions=$dimensions,")
        append("messageActivity=$messageActivity")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensions?.hashCode() ?: 0
        // Example: dimensions null and messageActivity = "a" gives 31·0 + 97 = 97; both null give
        // 0.
        result = 31 * result + (messageActivity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventCondition

        if (dimensions != other.dimensions) return false
        if (messageActivity != other.messageActivity) return false

        return true
    }

    /**
     * Replaces only what the block sets; the dimensions object is otherwise shared with the
     * original.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var dimensions: EventDimensions? = null
        var messageActivity: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventCondition) : this() {
            this.dimensions = x.dimensions
            this.messageActivity = x.messageActivity
        }

        @PublishedApi
        internal fun build(): EventCondition = EventCondition(this)

        // Returns this Builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
