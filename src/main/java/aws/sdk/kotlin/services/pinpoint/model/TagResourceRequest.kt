/*
 * Immutable request pairing a resource ARN with a TagsModel, created through the invoke DSL or
 * copy and compared field by field.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn
    /**
     * The tags sit inside a TagsModel rather than a bare map, so equality here depends on
     * TagsModel.equals, which compares its map.
     */
    val tagsModel: TagsModel? = builder.tagsModel

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagsModel=$tagsModel")
        append(")")
    }

    /**
     * Equals 31 times resourceArn's hash plus tagsModel's hash, with nulls counting as 0; for
     * example, both null gives 0.
     */
    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (tagsModel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagsModel != other.tagsModel) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceArn: String? = null
        var tagsModel: TagsModel? = null

        @PublishedApi
        internal constructor()

        // Used by copy; @PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tagsModel = x.tagsModel
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
