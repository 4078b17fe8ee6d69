/*
 * Holds an optional message text and an optional requestId in an immutable object that only its
 * Builder creates through the companion invoke or copy.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class MessageBody private constructor(builder: Builder) {
    val message: String? = builder.message
    val requestId: String? = builder.requestId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageBody(")
        append("message=$message,")
        append("requestId=$requestId")
        append(")")
    }

    /**
     * With message null and a requestId hash of r the result is r; with both set it is 31 times
     * the message hash plus r, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageBody

        // Plain String comparison, so text that differs only in letter case makes two bodies
        // unequal.
        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: String? = null
        var requestId: String? = null

        @PublishedApi
        internal constructor()

        // Copies both strings so a copy block can replace either one alone.
        @PublishedApi
        internal constructor(x: MessageBody) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): MessageBody = MessageBody(this)

        internal fun correctErrors(): Builder = this
    }
}
