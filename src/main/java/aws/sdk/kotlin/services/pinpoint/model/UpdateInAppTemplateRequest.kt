/*
 * Immutable request for an in-app template, carrying the template name, an optional version, a
 * new-version flag and the InAppTemplateRequest content. It is built through the invoke DSL or
 * copy, and its four fields drive equals, hashCode and toString in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateInAppTemplateRequest private constructor(builder: Builder) {
    /**
     * A nullable Boolean with three states; an unset flag is kept distinct from false in equals
     * and hashCode.
     */
    val createNewVersion: Boolean? = builder.createNewVersion
    val inAppTemplateRequest: InAppTemplateRequest? = builder.inAppTemplateRequest
    val templateName: String? = builder.templateName
    val version: String? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateInAppTemplateRequest(")
        append("createNewVersion=$createNewVersion,")
        append("inAppTemplateRequest=$inAppTemplateRequest,")
        append("templateName=$templateName,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds four hashes with multiplier 31, so createNewVersion's hash is scaled by 29791 (31^3);
     * null fields add 0, and int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = createNewVersion?.hashCode() ?: 0
        result = 31 * result + (inAppTemplateRequest?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Short-circuits on identity, rejects null or another class before the cast, then returns
     * false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateInAppTemplateRequest

        if (createNewVersion != other.createNewVersion) return false
        if (inAppTemplateRequest != other.inAppTemplateRequest) return false
        if (templateName != other.templateName) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var createNewVersion: Boolean? = null
        var inAppTemplateRequest: InAppTemplateRequest? = null
        var templateName: String? = null
        var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateInAppTemplateRequest) : this() {
            this.createNewVersion = x.createNewVersion
            this.inAppTemplateRequest = x.inAppTemplateRequest
            this.templateName = x.templateName
            this.version = x.version
        }

        // Called by the inline invoke and copy, so it must stay @PublishedApi; the constructor it
        // calls reads each builder field once into the new instance.
        @PublishedApi
        internal fun build(): UpdateInAppTemplateRequest = UpdateInAppTemplateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
