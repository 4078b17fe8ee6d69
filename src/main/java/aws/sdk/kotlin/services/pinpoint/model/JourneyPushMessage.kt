/*
 * Wraps a single optional timeToLive string in an immutable object that only its Builder creates,
 * through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class JourneyPushMessage private constructor(builder: Builder) {
    val timeToLive: String? = builder.timeToLive

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JourneyPushMessage(")
        append("timeToLive=$timeToLive")
        append(")")
    }

    /**
     * With one field, the hash is simply the timeToLive string's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = timeToLive?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyPushMessage

        if (timeToLive != other.timeToLive) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var timeToLive: String? = null

        @PublishedApi
        internal constructor()

        // Starts the copy from the source's timeToLive, so a copy block that sets nothing yields
        // an equal object.
        @PublishedApi
        internal constructor(x: JourneyPushMessage) : this() {
            this.timeToLive = x.timeToLive
        }

        @PublishedApi
        internal fun build(): JourneyPushMessage = JourneyPushMessage(this)

        internal fun correctErrors(): Builder = this
    }
}
