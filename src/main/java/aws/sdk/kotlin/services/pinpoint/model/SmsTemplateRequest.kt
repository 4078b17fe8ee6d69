/*
 * Immutable value holding an SMS template's body, default substitutions, recommender id, tags and
 * description. Callers set fields on the mutable Builder inside a lambda, and build passes the
 * builder to the private constructor, which reads each field into a read-only property. copy
 * starts a Builder from an existing request, so only the fields the block changes differ. equals,
 * hashCode and toString all walk the five fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SmsTemplateRequest private constructor(builder: Builder) {
    /**
     * Every property is nullable and defaults to null in the Builder, so an unset field stays null
     * rather than failing at build time.
     */
    val body: String? = builder.body
    val defaultSubstitutions: String? = builder.defaultSubstitutions
    val recommenderId: String? = builder.recommenderId
    val tags: Map<String, String>? = builder.tags
    val templateDescription: String? = builder.templateDescription

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SmsTemplateRequest(")
        append("body=$body,")
        append("defaultSubstitutions=$defaultSubstitutions,")
        append("recommenderId=$recommenderId,")
        append("tags=$tags,")
        append("templateDescription=$templateDescription")
        append(")")
    }

    /**
     * Combines field hashes as 31 * result + next, with null counted as 0; with only body set the
     * result is body.hashCode() * 31^4, and with nothing set it is 0.
     */
    override fun hashCode(): Int {
        var result = body?.hashCode() ?: 0
        result = 31 * result + (defaultSubstitutions?.hashCode() ?: 0)
        result = 31 * result + (recommenderId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmsTemplateRequest

        if (body != other.body) return false
        if (defaultSubstitutions != other.defaultSubstitutions) return false
        if (recommenderId != other.recommenderId) return false
        if (tags != other.tags) return false
        if (templateDescription != other.templateDescription) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: String? = null
        var defaultSubstitutions: String? = null
        var recommenderId: String? = null
        var tags: Map<String, String>? = null
        var templateDescription: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with the source's values, which copy relies on; the tags map instance
        // is reused, not duplicated.
        @PublishedApi
        internal constructor(x: SmsTemplateRequest) : this() {
            this.body = x.body
            this.defaultSubstitutions = x.defaultSubstitutions
            this.recommenderId = x.recommenderId
            this.tags = x.tags
            this.templateDescription = x.templateDescription
        }

        @PublishedApi
        internal fun build(): SmsTemplateRequest = SmsTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
