/*
 * A request value that pairs an InAppTemplateRequest with a template name and is created as an
 * immutable value through its nested Builder. build passes the builder to the private constructor,
 * which reads both fields once, and copy starts from an existing instance's values.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateInAppTemplateRequest private constructor(builder: Builder) {
    val inAppTemplateRequest: InAppTemplateRequest? = builder.inAppTemplateRequest
    val templateName: String? = builder.templateName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateInAppTemplateRequest(")
        append("inAppTemplateRequest=$inAppTemplateRequest,")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds inAppTemplateRequest first and then templateName with factor 31, in the same order
        // as equals, counting null as 0.
        var result = inAppTemplateRequest?.hashCode() ?: 0
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateInAppTemplateRequest

        // Nested InAppTemplateRequest values are compared with their own equals.
        if (inAppTemplateRequest != other.inAppTemplateRequest) return false
        if (templateName != other.templateName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var inAppTemplateRequest: InAppTemplateRequest? = null
        var templateName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateInAppTemplateRequest) : this() {
            this.inAppTemplateRequest = x.inAppTemplateRequest
            this.templateName = x.templateName
        }

        // build is internal, so code outside the module reaches it only through the inline invoke
        // and copy.
        @PublishedApi
        internal fun build(): CreateInAppTemplateRequest = CreateInAppTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
