/*
 * Holds an in-app template's content entries, custom and tag maps, layout and description as an
 * immutable value filled through Builder. invoke and copy both apply a lambda to a Builder and
 * then call build, which passes it to the private constructor. The two maps and the content list
 * are held by reference, not copied, and any field the lambda leaves unset stays null.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class InAppTemplateRequest private constructor(builder: Builder) {
    val content: List<InAppMessageContent>? = builder.content
    val customConfig: Map<String, String>? = builder.customConfig
    val layout: Layout? = builder.layout
    val tags: Map<String, String>? = builder.tags
    val templateDescription: String? = builder.templateDescription

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InAppTemplateRequest(")
        append("content=$content,")
        append("customConfig=$customConfig,")
        append("layout=$layout,")
        append("tags=$tags,")
        append("templateDescription=$templateDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // Lists and maps hash by their contents under their standard contracts. So two requests
        // with equal but separately built maps share a hash.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (customConfig?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InAppTemplateRequest

        if (content != other.content) return false
        // customConfig and tags are compared by keys and values, so the order in which entries
        // were inserted does not matter.
        if (customConfig != other.customConfig) return false
        if (layout != other.layout) return false
        if (tags != other.tags) return false
        if (templateDescription != other.templateDescription) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var content: List<InAppMessageContent>? = null
        var customConfig: Map<String, String>? = null
        var layout: Layout? = null
        var tags: Map<String, String>? = null
        var templateDescription: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InAppTemplateRequest) : this() {
            this.content = x.content
            this.customConfig = x.customConfig
            this.layout = x.layout
            this.tags = x.tags
            this.templateDescription = x.templateDescription
        }

        // No field is checked here, so null or empty collections pass straight into the built
        // request.
        @PublishedApi
        internal fun build(): InAppTemplateRequest = InAppTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
