/*
 * Immutable wrapper around an optional string-to-string tag map, built through a DSL Builder and
 * compared by that map's content.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagsModel private constructor(builder: Builder) {
    /**
     * A null map and an empty map both hash to 0 but are not equal, so callers should pick one
     * form consistently.
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagsModel(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagsModel

        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // The builder reuses the source's map instance, so copy shares it unless the block assigns
        // a new map.
        @PublishedApi
        internal constructor(x: TagsModel) : this() {
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagsModel = TagsModel(this)

        internal fun correctErrors(): Builder = this
    }
}
