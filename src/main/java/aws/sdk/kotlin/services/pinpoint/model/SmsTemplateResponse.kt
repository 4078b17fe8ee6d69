/*
 * Immutable value describing an SMS template: its ARN, body, creation and modification dates,
 * substitutions, recommender id, tags, description, name, type and version. Instances come only
 * from Builder.build, reached through the invoke operator or copy, and each property is read once
 * from the builder at construction. Dates are held as plain strings, and templateType is a
 * TemplateType compared through its own equals.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SmsTemplateResponse private constructor(builder: Builder) {
    /**
     * All eleven properties are nullable and are read from the builder in declaration order; none
     * is validated, so a partly filled builder still yields an instance.
     */
    val arn: String? = builder.arn
    val body: String? = builder.body
    val creationDate: String? = builder.creationDate
    val defaultSubstitutions: String? = builder.defaultSubstitutions
    val lastModifiedDate: String? = builder.lastModifiedDate
    val recommenderId: String? = builder.recommenderId
    val tags: Map<String, String>? = builder.tags
    val templateDescription: String? = builder.templateDescription
    val templateName: String? = builder.templateName
    val templateType: TemplateType? = builder.templateType
    val version: String? = builder.version

    companion object {
        /**
         * Lets callers write SmsTemplateResponse { templateName = ... }: the block runs against a
         * new Builder and the result of its build is returned.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SmsTemplateResponse(")
        append("arn=$arn,")
        append("body=$body,")
        append("creationDate=$creationDate,")
        append("defaultSubstitutions=$defaultSubstitutions,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("recommenderId=$recommenderId,")
        append("tags=$tags,")
        append("templateDescription=$templateDescription,")
        append("templateName=$templateName,")
        append("templateType=$templateType,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds the eleven field hashes left to right with multiplier 31, letting int overflow wrap;
     * arn ends up scaled by 31^10, so reordering these lines changes every hash even though equals
     * would still agree.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (defaultSubstitutions?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (recommenderId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field after requiring the same runtime class, so a null argument or any
     * other type returns false before the cast below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmsTemplateResponse

        if (arn != other.arn) return false
        if (body != other.body) return false
        if (creationDate != other.creationDate) return false
        if (defaultSubstitutions != other.defaultSubstitutions) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (recommenderId != other.recommenderId) return false
        if (tags != other.tags) return false
        if (templateDescription != other.templateDescription) return false
        if (templateName != other.templateName) return false
        // TemplateType values compare through their data-class equality, so two SdkUnknown
        // wrappers of the same string match.
        if (templateType != other.templateType) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var body: String? = null
        var creationDate: String? = null
        var defaultSubstitutions: String? = null
        var lastModifiedDate: String? = null
        var recommenderId: String? = null
        var tags: Map<String, String>? = null
        var templateDescription: String? = null
        var templateName: String? = null
        var templateType: TemplateType? = null
        var version: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field from the source so copy can override only some; adding a property
        // means adding it here, in the class body, and in toString, hashCode and equals.
        @PublishedApi
        internal constructor(x: SmsTemplateResponse) : this() {
            this.arn = x.arn
            this.body = x.body
            this.creationDate = x.creationDate
            this.defaultSubstitutions = x.defaultSubstitutions
            this.lastModifiedDate = x.lastModifiedDate
            this.recommenderId = x.recommenderId
            this.tags = x.tags
            this.templateDescription = x.templateDescription
            this.templateName = x.templateName
            this.templateType = x.templateType
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SmsTemplateResponse = SmsTemplateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
