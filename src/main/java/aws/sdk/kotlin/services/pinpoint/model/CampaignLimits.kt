/*
 * Holds five optional integer limits as an immutable value that is built only through its nested
 * Builder. The caller sets fields in a lambda, and build passes the builder to the private
 * constructor, which reads each field once. copy seeds a new Builder from an existing instance, so
 * the lambda overrides only what it sets and the original stays unchanged.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CampaignLimits private constructor(builder: Builder) {
    val daily: Int? = builder.daily
    val maximumDuration: Int? = builder.maximumDuration
    val messagesPerSecond: Int? = builder.messagesPerSecond
    val session: Int? = builder.session
    val total: Int? = builder.total

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CampaignLimits(")
        append("daily=$daily,")
        append("maximumDuration=$maximumDuration,")
        append("messagesPerSecond=$messagesPerSecond,")
        append("session=$session,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with factor 31, counting null as 0. With daily = 1
        // and the rest null, the value runs 1, 31, 961, 29791, 923521.
        var result = daily?.hashCode() ?: 0
        result = 31 * result + (maximumDuration?.hashCode() ?: 0)
        result = 31 * result + (messagesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (session?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false for null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as CampaignLimits

        if (daily != other.daily) return false
        if (maximumDuration != other.maximumDuration) return false
        if (messagesPerSecond != other.messagesPerSecond) return false
        if (session != other.session) return false
        if (total != other.total) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var daily: Int? = null
        var maximumDuration: Int? = null
        var messagesPerSecond: Int? = null
        var session: Int? = null
        var total: Int? = null

        // PublishedApi lets the public inline invoke and copy call this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CampaignLimits) : this() {
            this.daily = x.daily
            this.maximumDuration = x.maximumDuration
            this.messagesPerSecond = x.messagesPerSecond
            this.session = x.session
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): CampaignLimits = CampaignLimits(this)

        internal fun correctErrors(): Builder = this
    }
}
