/*
 * Holds four optional Int caps, a reentry interval kept as a string and a nested
 * JourneyTimeframeCap in an immutable object built only through its Builder. The companion invoke
 * and copy run a caller block on a Builder and call build, which passes it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class JourneyLimits private constructor(builder: Builder) {
    val dailyCap: Int? = builder.dailyCap
    val endpointReentryCap: Int? = builder.endpointReentryCap
    val endpointReentryInterval: String? = builder.endpointReentryInterval
    val messagesPerSecond: Int? = builder.messagesPerSecond
    val timeframeCap: JourneyTimeframeCap? = builder.timeframeCap
    val totalCap: Int? = builder.totalCap

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JourneyLimits(")
        append("dailyCap=$dailyCap,")
        append("endpointReentryCap=$endpointReentryCap,")
        append("endpointReentryInterval=$endpointReentryInterval,")
        append("messagesPerSecond=$messagesPerSecond,")
        append("timeframeCap=$timeframeCap,")
        append("totalCap=$totalCap")
        append(")")
    }

    /**
     * Int hashes are the values themselves, so totalCap 5 alone gives 5, while dailyCap 5 alone is
     * multiplied by 31 five more times, giving 143145755; a cap of 0 hashes the same as null.
     */
    override fun hashCode(): Int {
        var result = dailyCap?.hashCode() ?: 0
        result = 31 * result + (endpointReentryCap?.hashCode() ?: 0)
        result = 31 * result + (endpointReentryInterval?.hashCode() ?: 0)
        result = 31 * result + (messagesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (timeframeCap?.hashCode() ?: 0)
        result = 31 * result + (totalCap?.hashCode() ?: 0)
        return result
    }

    /**
     * timeframeCap compares through JourneyTimeframeCap.equals, which accepts any two instances of
     * that class, so only null versus set matters for it; a cap of 0 still differs from null here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyLimits

        if (dailyCap != other.dailyCap) return false
        if (endpointReentryCap != other.endpointReentryCap) return false
        if (endpointReentryInterval != other.endpointReentryInterval) return false
        if (messagesPerSecond != other.messagesPerSecond) return false
        if (timeframeCap != other.timeframeCap) return false
        if (totalCap != other.totalCap) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var dailyCap: Int? = null
        var endpointReentryCap: Int? = null
        var endpointReentryInterval: String? = null
        var messagesPerSecond: Int? = null
        var timeframeCap: JourneyTimeframeCap? = null
        var totalCap: Int? = null

        @PublishedApi
        internal constructor()

        // The nested timeframe cap object is passed by reference rather than rebuilt.
        @PublishedApi
        internal constructor(x: JourneyLimits) : this() {
            this.dailyCap = x.dailyCap
            this.endpointReentryCap = x.endpointReentryCap
            this.endpointReentryInterval = x.endpointReentryInterval
            this.messagesPerSecond = x.messagesPerSecond
            this.timeframeCap = x.timeframeCap
            this.totalCap = x.totalCap
        }

        @PublishedApi
        internal fun build(): JourneyLimits = JourneyLimits(this)

        // Leaves every cap as set, null included; no limit is checked or defaulted here.
        internal fun correctErrors(): Builder = this
    }
}
