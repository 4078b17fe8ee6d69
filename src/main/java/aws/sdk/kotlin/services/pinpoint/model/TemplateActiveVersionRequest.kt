/*
 * Immutable request holding a single optional version string, created through the invoke DSL or
 * copy and compared by that string.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class TemplateActiveVersionRequest private constructor(builder: Builder) {
    /**
     * May be null; nothing here checks that the string is a well-formed version.
     */
    val version: String? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateActiveVersionRequest(")
        append("version=$version")
        append(")")
    }

    /**
     * With one field, the hash is just version's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TemplateActiveVersionRequest

        if (version != other.version) return false

        return true
    }

    /**
     * Builds a new instance from this one's version, replaced only if the block sets it; the
     * original is unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateActiveVersionRequest) : this() {
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): TemplateActiveVersionRequest = TemplateActiveVersionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
