/*
 * Wraps the optional list of recommender configurations returned by the listing call in an
 * immutable holder. The nested Builder is reached through the companion invoke block or copy and
 * then built into an instance. Equality and hashing depend only on the wrapped response object, so
 * null on both sides counts as equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetRecommenderConfigurationsResponse private constructor(builder: Builder) {
    val listRecommenderConfigurationsResponse: ListRecommenderConfigurationsResponse? = builder.listRecommenderConfigurationsResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRecommenderConfigurationsResponse(")
        append("listRecommenderConfigurationsResponse=$listRecommenderConfigurationsResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null wrapped value gives 0; any other value gives its own hash.
        var result = listRecommenderConfigurationsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetRecommenderConfigurationsResponse

        // Relies on the wrapped type's equals, so two holders are equal exactly when their list
        // responses are.
        if (listRecommenderConfigurationsResponse != other.listRecommenderConfigurationsResponse) return false

        return true
    }

    /**
     * The copy shares the wrapped response reference with this instance unless the block sets a
     * different one.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var listRecommenderConfigurationsResponse: ListRecommenderConfigurationsResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRecommenderConfigurationsResponse) : this() {
            this.listRecommenderConfigurationsResponse = x.listRecommenderConfigurationsResponse
        }

        @PublishedApi
        internal fun build(): GetRecommenderConfigurationsResponse = GetRecommenderConfigurationsResponse(this)

        // Returns this builder as it is.
        internal fun correctErrors(): Builder = this
    }
}
