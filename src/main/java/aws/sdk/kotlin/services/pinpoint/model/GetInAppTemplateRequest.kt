/*
 * Holds two optional strings, templateName and version, in an immutable request built via its
 * Builder; invoke starts with both null and copy starts with an existing request's values before
 * build() makes a new object.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetInAppTemplateRequest private constructor(builder: Builder) {
    val templateName: String? = builder.templateName
    val version: String? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInAppTemplateRequest(")
        append("templateName=$templateName,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = templateName?.hashCode() ?: 0
        // templateName "a" with version null hashes to 3007, the reverse to 97, so the two fields
        // are not interchangeable.
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetInAppTemplateRequest

        if (templateName != other.templateName) return false
        // A request with version null differs from one with any version set, even when
        // templateName matches.
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var templateName: String? = null
        var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInAppTemplateRequest) : this() {
            // Carries both fields over so a copy that sets only version keeps templateName.
            this.templateName = x.templateName
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): GetInAppTemplateRequest = GetInAppTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
