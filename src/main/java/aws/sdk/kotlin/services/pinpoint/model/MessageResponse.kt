/*
 * Holds the two nullable identifiers of a message send result, built through a Builder by the
 * companion invoke or by copy, with equality, hash and text form all based on both fields.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class MessageResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val requestId: String? = builder.requestId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageResponse(")
        append("applicationId=$applicationId,")
        append("requestId=$requestId")
        append(")")
    }

    /**
     * With applicationId "a" and requestId null the hash is 31 * 97 = 3007; with both null it is
     * 0.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check comes before the cast, so the cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as MessageResponse

        if (applicationId != other.applicationId) return false
        if (requestId != other.requestId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var requestId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MessageResponse) : this() {
            this.applicationId = x.applicationId
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): MessageResponse = MessageResponse(this)

        // Returns the builder unchanged, so a missing field stays null rather than getting a
        // default.
        internal fun correctErrors(): Builder = this
    }
}
