/*
 * Immutable value carrying an ARN, a message and a request id, created through the invoke DSL or
 * copy; equals, hashCode and toString cover the three fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class TemplateCreateMessageBody private constructor(builder: Builder) {
    /**
     * All three fields are nullable strings with no checks, so an empty builder yields an instance
     * whose fields are all null.
     */
    val arn: String? = builder.arn
    val message: String? = builder.message
    val requestId: String? = builder.requestId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateCreateMessageBody(")
        append("arn=$arn,")
        append("message=$message,")
        append("requestId=$requestId")
        append(")")
    }

    /**
     * Computes 961 * arn hash + 31 * message hash + requestId hash, treating null as 0; for
     * example, only requestId set gives requestId.hashCode().
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TemplateCreateMessageBody

        if (arn != other.arn) return false
        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var message: String? = null
        var requestId: String? = null

        @PublishedApi
        internal constructor()

        // Copies the three fields from the source so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: TemplateCreateMessageBody) : this() {
            this.arn = x.arn
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): TemplateCreateMessageBody = TemplateCreateMessageBody(this)

        internal fun correctErrors(): Builder = this
    }
}
