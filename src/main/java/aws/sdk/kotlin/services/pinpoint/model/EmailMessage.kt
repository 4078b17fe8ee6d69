/*
 * Carries the parts of an email message as an immutable value: body text, sender and reply-to
 * addresses, nested RawEmail and SimpleEmail values, and lists of substitution values keyed by
 * name. It is created and copied only through its nested Builder, and it prints, hashes and
 * compares by all seven properties in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EmailMessage private constructor(builder: Builder) {
    val body: String? = builder.body
    val feedbackForwardingAddress: String? = builder.feedbackForwardingAddress
    val fromAddress: String? = builder.fromAddress
    val rawEmail: RawEmail? = builder.rawEmail
    /**
     * The list and map are stored as the same references the Builder held; equality and hashing
     * therefore compare their contents through the collections' own equals and hashCode.
     */
    val replyToAddresses: List<String>? = builder.replyToAddresses
    val simpleEmail: SimpleEmail? = builder.simpleEmail
    val substitutions: Map<String, List<String>>? = builder.substitutions

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmailMessage(")
        append("body=$body,")
        append("feedbackForwardingAddress=$feedbackForwardingAddress,")
        append("fromAddress=$fromAddress,")
        append("rawEmail=$rawEmail,")
        append("replyToAddresses=$replyToAddresses,")
        append("simpleEmail=$simpleEmail,")
        append("substitutions=$substitutions")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only body = "a" set, result starts at 97 and is multiplied by 31 six more
        // times with zeros added, giving 97·31^6 wrapped into Int range; with every property null
        // the result is 0.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (feedbackForwardingAddress?.hashCode() ?: 0)
        result = 31 * result + (fromAddress?.hashCode() ?: 0)
        result = 31 * result + (rawEmail?.hashCode() ?: 0)
        result = 31 * result + (replyToAddresses?.hashCode() ?: 0)
        result = 31 * result + (simpleEmail?.hashCode() ?: 0)
        result = 31 * result + (substitutions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check turns null and other types into false before the cast.
        if (javaClass != other?.javaClass) return false

        other as EmailMessage

        if (body != other.body) return false
        if (feedbackForwardingAddress != other.feedbackForwardingAddress) return false
        if (fromAddress != other.fromAddress) return false
        if (rawEmail != other.rawEmail) return false
        if (replyToAddresses != other.replyToAddresses) return false
        if (simpleEmail != other.simpleEmail) return false
        if (substitutions != other.substitutions) return false

        return true
    }

    /**
     * The new object receives the same collection references, so the original and the copy share
     * replyToAddresses and substitutions unless the block assigns new ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: String? = null
        var feedbackForwardingAddress: String? = null
        var fromAddress: String? = null
        var rawEmail: RawEmail? = null
        var replyToAddresses: List<String>? = null
        var simpleEmail: SimpleEmail? = null
        var substitutions: Map<String, List<String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmailMessage) : this() {
            this.body = x.body
            this.feedbackForwardingAddress = x.feedbackForwardingAddress
            this.fromAddress = x.fromAddress
            this.rawEmail = x.rawEmail
            this.replyToAddresses = x.replyToAddresses
            this.simpleEmail = x.simpleEmail
            this.substitutions = x.substitutions
        }

        @PublishedApi
        internal fun build(): EmailMessage = EmailMessage(this)

        // No-op that returns this Builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
