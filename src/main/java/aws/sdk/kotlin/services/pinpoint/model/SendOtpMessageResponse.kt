/*
 * Wraps a single optional MessageResponse, so equality, hashing and text form all defer to that
 * nested object, with null counting as hash 0.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SendOtpMessageResponse private constructor(builder: Builder) {
    val messageResponse: MessageResponse? = builder.messageResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendOtpMessageResponse(")
        append("messageResponse=$messageResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = messageResponse?.hashCode() ?: 0
        // With one field there is no multiply-by-31 step; the hash equals the hash of
        // messageResponse, or 0 when it is null.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendOtpMessageResponse

        if (messageResponse != other.messageResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var messageResponse: MessageResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendOtpMessageResponse) : this() {
            // Takes over the same MessageResponse reference, so copy() without a block shares the
            // nested object rather than duplicating it.
            this.messageResponse = x.messageResponse
        }

        @PublishedApi
        internal fun build(): SendOtpMessageResponse = SendOtpMessageResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
