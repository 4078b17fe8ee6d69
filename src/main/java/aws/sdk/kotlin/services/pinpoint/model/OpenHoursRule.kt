/*
 * Holds one time window as nullable endTime and startTime strings, stored as given with no parsing
 * and no check that start precedes end. It is built through a Builder and compared, hashed and
 * printed by both fields.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class OpenHoursRule private constructor(builder: Builder) {
    val endTime: String? = builder.endTime
    val startTime: String? = builder.startTime

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OpenHoursRule(")
        append("endTime=$endTime,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        // endTime is folded in first, so swapping the two values changes the hash: endTime "a"
        // with startTime null gives 3007, the reverse gives 97.
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OpenHoursRule

        // Both fields must match; two rules with null in both times are equal.
        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var endTime: String? = null
        var startTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OpenHoursRule) : this() {
            this.endTime = x.endTime
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): OpenHoursRule = OpenHoursRule(this)

        internal fun correctErrors(): Builder = this
    }
}
