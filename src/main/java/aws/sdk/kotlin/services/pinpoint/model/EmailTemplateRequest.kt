/*
 * Collects the inputs for an email template, such as subject, HTML and text parts, headers, tags
 * and default substitutions, into an immutable value. Callers fill the nested Builder through
 * invoke or copy, and build passes it to the private constructor. toString, hashCode and equals
 * all use the eight properties in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EmailTemplateRequest private constructor(builder: Builder) {
    val defaultSubstitutions: String? = builder.defaultSubstitutions
    /**
     * headers and tags keep the references handed to the Builder, and equality compares their
     * contents element by element.
     */
    val headers: List<MessageHeader>? = builder.headers
    val htmlPart: String? = builder.htmlPart
    val recommenderId: String? = builder.recommenderId
    val subject: String? = builder.subject
    val tags: Map<String, String>? = builder.tags
    val templateDescription: String? = builder.templateDescription
    val textPart: String? = builder.textPart

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmailTemplateRequest(")
        append("defaultSubstitutions=$defaultSubstitutions,")
        append("headers=$headers,")
        append("htmlPart=$htmlPart,")
        append("recommenderId=$recommenderId,")
        append("subject=$subject,")
        append("tags=$tags,")
        append("templateDescription=$templateDescription,")
        append("textPart=$textPart")
        append(")")
    }

    /**
     * Example: with only subject = "a" set, the first four steps leave 0, subject adds 97, and
     * three further multiplications by 31 give 97·29791 = 2889727.
     */
    override fun hashCode(): Int {
        var result = defaultSubstitutions?.hashCode() ?: 0
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (htmlPart?.hashCode() ?: 0)
        result = 31 * result + (recommenderId?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        result = 31 * result + (textPart?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything that is not exactly this class, null included, is unequal.
        if (javaClass != other?.javaClass) return false

        other as EmailTemplateRequest

        if (defaultSubstitutions != other.defaultSubstitutions) return false
        if (headers != other.headers) return false
        if (htmlPart != other.htmlPart) return false
        if (recommenderId != other.recommenderId) return false
        if (subject != other.subject) return false
        if (tags != other.tags) return false
        if (templateDescription != other.templateDescription) return false
        if (textPart != other.textPart) return false

        return true
    }

    /**
     * Builds a new request from this one's values plus the block's changes; unchanged collections
     * are shared between the two instances.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var defaultSubstitutions: String? = null
        var headers: List<MessageHeader>? = null
        var htmlPart: String? = null
        var recommenderId: String? = null
        var subject: String? = null
        var tags: Map<String, String>? = null
        var templateDescription: String? = null
        var textPart: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmailTemplateRequest) : this() {
            this.defaultSubstitutions = x.defaultSubstitutions
            this.headers = x.headers
            this.htmlPart = x.htmlPart
            this.recommenderId = x.recommenderId
            this.subject = x.subject
            this.tags = x.tags
            this.templateDescription = x.templateDescription
            this.textPart = x.textPart
        }

        @PublishedApi
        internal fun build(): EmailTemplateRequest = EmailTemplateRequest(this)

        // Performs no corrections; the Builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
