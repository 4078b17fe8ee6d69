/*
 * Groups optional lists of ClosedDaysRule under five keys as an immutable value filled in through
 * its nested Builder, whose fields build hands to the private constructor. copy starts a Builder
 * from an existing instance, so only the fields set in the lambda change. equals, hashCode and
 * toString compare, hash and print the lists themselves, so equality depends on the elements and
 * their order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ClosedDays private constructor(builder: Builder) {
    /**
     * Stores the same list reference the builder held, and the constructor makes no copy.
     */
    val custom: List<ClosedDaysRule>? = builder.custom
    val email: List<ClosedDaysRule>? = builder.email
    val push: List<ClosedDaysRule>? = builder.push
    val sms: List<ClosedDaysRule>? = builder.sms
    val voice: List<ClosedDaysRule>? = builder.voice

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClosedDays(")
        append("custom=$custom,")
        append("email=$email,")
        append("push=$push,")
        append("sms=$sms,")
        append("voice=$voice")
        append(")")
    }

    override fun hashCode(): Int {
        // An empty list and null hash differently: an empty list hashes to 1 and null to 0, and
        // equals also tells them apart.
        var result = custom?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (push?.hashCode() ?: 0)
        result = 31 * result + (sms?.hashCode() ?: 0)
        result = 31 * result + (voice?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClosedDays

        if (custom != other.custom) return false
        if (email != other.email) return false
        if (push != other.push) return false
        if (sms != other.sms) return false
        if (voice != other.voice) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var custom: List<ClosedDaysRule>? = null
        var email: List<ClosedDaysRule>? = null
        var push: List<ClosedDaysRule>? = null
        var sms: List<ClosedDaysRule>? = null
        var voice: List<ClosedDaysRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClosedDays) : this() {
            this.custom = x.custom
            this.email = x.email
            this.push = x.push
            this.sms = x.sms
            this.voice = x.voice
        }

        @PublishedApi
        internal fun build(): ClosedDays = ClosedDays(this)

        internal fun correctErrors(): Builder = this
    }
}
