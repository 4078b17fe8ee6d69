/*
 * Pairs an optional list of RecommenderConfigurationResponse values with an optional next token in
 * an immutable object that only its Builder creates; invoke and copy run a caller block on a
 * Builder before build.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRecommenderConfigurationsResponse private constructor(builder: Builder) {
    val item: List<RecommenderConfigurationResponse>? = builder.item
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRecommenderConfigurationsResponse(")
        append("item=$item,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * With item null the result is just the nextToken hash; an empty item list starts from 1
     * instead, giving 31 plus that hash.
     */
    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListRecommenderConfigurationsResponse

        // The list compares element by element in order, so reordered items are unequal.
        if (item != other.item) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var item: List<RecommenderConfigurationResponse>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRecommenderConfigurationsResponse) : this() {
            // Shares the source's list rather than duplicating it.
            this.item = x.item
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListRecommenderConfigurationsResponse = ListRecommenderConfigurationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
