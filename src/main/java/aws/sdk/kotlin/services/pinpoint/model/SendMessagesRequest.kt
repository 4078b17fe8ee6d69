/*
 * Holds the two optional inputs of a send-messages call, an application id and a MessageRequest,
 * as an immutable value made only through the nested Builder. The companion invoke and copy each
 * run a configuration lambda on a Builder and then call build, which passes the builder to the
 * private constructor to read each field once. Equality, hashing and toString all work field by
 * field on those two values.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Send message body/parameters.
 */
class SendMessagesRequest private constructor(builder: Builder) {
    /**
     * The application id.
     */
    val applicationId: String? = builder.applicationId
    /**
     * Message request structure.
     */
    val messageRequest: MessageRequest? = builder.messageRequest

    companion object {
        /**
         * Starts from an empty builder, so any field the block leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): SendMessagesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendMessagesRequest(")
        append("applicationId=$applicationId,")
        append("messageRequest=$messageRequest")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0: with both fields null the result is 0, and with only
        // messageRequest set it equals that field's hash, since 31 * 0 adds nothing.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (messageRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendMessagesRequest

        if (applicationId != other.applicationId) return false
        if (messageRequest != other.messageRequest) return false

        return true
    }

    /**
     * Seeds the builder with this instance's values, so the block changes only what it sets and
     * this object itself stays unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): SendMessagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The application id.
         */
        var applicationId: String? = null
        /**
         * Message request structure.
         */
        var messageRequest: MessageRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendMessagesRequest) : this() {
            this.applicationId = x.applicationId
            this.messageRequest = x.messageRequest
        }

        @PublishedApi
        internal fun build(): SendMessagesRequest = SendMessagesRequest(this)

        /**
         * DSL function to compose the [messageRequest] field.
         */
        fun messageRequest(block: MessageRequest.Builder.() -> Unit) {
            // Replaces any earlier messageRequest with one newly built from the block rather than
            // editing it.
            messageRequest = MessageRequest { block() }
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
