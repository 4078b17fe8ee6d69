/*
 * Bundles the arguments for changing a template's active version: a nested
 * TemplateActiveVersionRequest body plus the template's name and type as plain strings. The fields
 * are nullable and copied from the Builder once, in the private constructor. invoke and copy
 * differ only in whether the Builder starts empty or preloaded from an existing request.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateTemplateActiveVersionRequest private constructor(builder: Builder) {
    val templateActiveVersionRequest: TemplateActiveVersionRequest? = builder.templateActiveVersionRequest
    val templateName: String? = builder.templateName
    /**
     * templateType is an unchecked String, so any text, including an empty one, is accepted and
     * carried through as is.
     */
    val templateType: String? = builder.templateType

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTemplateActiveVersionRequest(")
        append("templateActiveVersionRequest=$templateActiveVersionRequest,")
        append("templateName=$templateName,")
        append("templateType=$templateType")
        append(")")
    }

    /**
     * Each earlier partial result is multiplied by 31 before the next field is added. With only
     * templateName = "a", the result is 0, then 97, then 3007.
     */
    override fun hashCode(): Int {
        var result = templateActiveVersionRequest?.hashCode() ?: 0
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateTemplateActiveVersionRequest

        if (templateActiveVersionRequest != other.templateActiveVersionRequest) return false
        if (templateName != other.templateName) return false
        if (templateType != other.templateType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var templateActiveVersionRequest: TemplateActiveVersionRequest? = null
        var templateName: String? = null
        var templateType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTemplateActiveVersionRequest) : this() {
            this.templateActiveVersionRequest = x.templateActiveVersionRequest
            this.templateName = x.templateName
            this.templateType = x.templateType
        }

        // build copies whatever the Builder holds at that moment, nulls included. Changing the
        // Builder afterward does not affect the object already built.
        @PublishedApi
        internal fun build(): UpdateTemplateActiveVersionRequest = UpdateTemplateActiveVersionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
