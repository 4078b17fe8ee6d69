/*
 * Immutable response with an optional MessageBody, created through its Builder via the companion
 * invoke or copy; the private constructor reads messageBody from the Builder once, and the three
 * Any overrides depend on that field only.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeletePushTemplateResponse private constructor(builder: Builder) {
    val messageBody: MessageBody? = builder.messageBody

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePushTemplateResponse(")
        append("messageBody=$messageBody")
        append(")")
    }

    override fun hashCode(): Int {
        var result = messageBody?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeletePushTemplateResponse

        // Delegates to MessageBody equality, so two responses without a body are equal.
        if (messageBody != other.messageBody) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var messageBody: MessageBody? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeletePushTemplateResponse) : this() {
            // Keeps the current body in the Builder so copy changes only what its block sets.
            this.messageBody = x.messageBody
        }

        @PublishedApi
        internal fun build(): DeletePushTemplateResponse = DeletePushTemplateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
