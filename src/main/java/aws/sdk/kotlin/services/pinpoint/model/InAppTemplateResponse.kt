/*
 * Holds an in-app template's details as an immutable value made through its nested Builder: arn,
 * content, dates, custom settings, layout, tags, name, type and version. Creation goes through the
 * companion invoke, which applies a lambda to an empty Builder, or through copy, which first loads
 * every field from an existing instance. creationDate, lastModifiedDate and version are kept as
 * raw strings, so ordering or comparing them as times or numbers is up to the caller. equals and
 * hashCode use all eleven fields, so two responses that differ only in version are unequal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class InAppTemplateResponse private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder at construction, so reassigning builder fields
     * afterwards does not change this value.
     */
    val arn: String? = builder.arn
    val content: List<InAppMessageContent>? = builder.content
    val creationDate: String? = builder.creationDate
    val customConfig: Map<String, String>? = builder.customConfig
    val lastModifiedDate: String? = builder.lastModifiedDate
    val layout: Layout? = builder.layout
    val tags: Map<String, String>? = builder.tags
    val templateDescription: String? = builder.templateDescription
    val templateName: String? = builder.templateName
    val templateType: TemplateType? = builder.templateType
    val version: String? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InAppTemplateResponse(")
        append("arn=$arn,")
        append("content=$content,")
        append("creationDate=$creationDate,")
        append("customConfig=$customConfig,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("layout=$layout,")
        append("tags=$tags,")
        append("templateDescription=$templateDescription,")
        append("templateName=$templateName,")
        append("templateType=$templateType,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds eleven fields with 31 as the multiplier and 0 for null. If only version is set,
        // the result is version's hash alone, because it is the last field and no multiplication
        // follows it.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (customConfig?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here, since other?.javaClass is then null and cannot equal this
        // class.
        if (javaClass != other?.javaClass) return false

        other as InAppTemplateResponse

        if (arn != other.arn) return false
        if (content != other.content) return false
        if (creationDate != other.creationDate) return false
        if (customConfig != other.customConfig) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (layout != other.layout) return false
        if (tags != other.tags) return false
        if (templateDescription != other.templateDescription) return false
        if (templateName != other.templateName) return false
        if (templateType != other.templateType) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var content: List<InAppMessageContent>? = null
        var creationDate: String? = null
        var customConfig: Map<String, String>? = null
        var lastModifiedDate: String? = null
        var layout: Layout? = null
        var tags: Map<String, String>? = null
        var templateDescription: String? = null
        var templateName: String? = null
        var templateType: TemplateType? = null
        var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InAppTemplateResponse) : this() {
            this.arn = x.arn
            // content, customConfig and tags are shared by reference with the source, so edits to
            // a mutable collection reach both objects.
            this.content = x.content
            this.creationDate = x.creationDate
            this.customConfig = x.customConfig
            this.lastModifiedDate = x.lastModifiedDate
            this.layout = x.layout
            this.tags = x.tags
            this.templateDescription = x.templateDescription
            this.templateName = x.templateName
            this.templateType = x.templateType
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): InAppTemplateResponse = InAppTemplateResponse(this)

        // Returns the builder unchanged, so nothing here fills in or checks fields.
        internal fun correctErrors(): Builder = this
    }
}
