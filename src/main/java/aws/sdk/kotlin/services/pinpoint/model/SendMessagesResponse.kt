/*
 * Wraps the optional MessageResponse of a send-messages call in an immutable value whose only way
 * in is the nested Builder. The companion invoke and copy both run a lambda on a builder and then
 * build, which hands the builder to the private constructor. equals, hashCode and toString depend
 * on messageResponse alone.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SendMessages response structure.
 */
class SendMessagesResponse private constructor(builder: Builder) {
    /**
     * Send message response structure.
     */
    val messageResponse: MessageResponse? = builder.messageResponse

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SendMessagesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendMessagesResponse(")
        append("messageResponse=$messageResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null response hashes as 0, matching equals, under which two instances with null
        // responses are equal.
        var result = messageResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendMessagesResponse

        if (messageResponse != other.messageResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): SendMessagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Send message response structure.
         */
        var messageResponse: MessageResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendMessagesResponse) : this() {
            // Assigns the reference, so the builder and any copy built from it share the same
            // MessageResponse object.
            this.messageResponse = x.messageResponse
        }

        @PublishedApi
        internal fun build(): SendMessagesResponse = SendMessagesResponse(this)

        /**
         * DSL function to compose the [messageResponse] field.
         */
        fun messageResponse(block: MessageResponse.Builder.() -> Unit) {
            // The block runs against a fresh MessageResponse builder, and the result overwrites
            // any value already set.
            messageResponse = MessageResponse { block() }
        }

        internal fun correctErrors(): Builder = this
    }
}
