/*
 * Holds twelve nullable properties of a recommender configuration: a string-to-string attributes
 * map, ten strings and one Int. Instances come from a Builder, either filled by the companion
 * invoke or seeded from an existing value by copy. build hands the Builder to the private
 * constructor, which reads each field once. equals, hashCode and toString walk the same twelve
 * fields in declaration order, so a new field must be added to the Builder, its copy constructor,
 * the primary constructor and all three methods.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class RecommenderConfigurationResponse private constructor(builder: Builder) {
    val attributes: Map<String, String>? = builder.attributes
    /**
     * Dates are kept as strings exactly as given; no parsing or format check happens here.
     */
    val creationDate: String? = builder.creationDate
    val description: String? = builder.description
    val id: String? = builder.id
    val lastModifiedDate: String? = builder.lastModifiedDate
    val name: String? = builder.name
    val recommendationProviderIdType: String? = builder.recommendationProviderIdType
    val recommendationProviderRoleArn: String? = builder.recommendationProviderRoleArn
    val recommendationProviderUri: String? = builder.recommendationProviderUri
    val recommendationTransformerUri: String? = builder.recommendationTransformerUri
    val recommendationsDisplayName: String? = builder.recommendationsDisplayName
    /**
     * The only numeric field. null means unset, and no range is enforced here, so 0 or a negative
     * value passes through build unchanged.
     */
    val recommendationsPerMessage: Int? = builder.recommendationsPerMessage

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecommenderConfigurationResponse(")
        append("attributes=$attributes,")
        append("creationDate=$creationDate,")
        append("description=$description,")
        append("id=$id,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("recommendationProviderIdType=$recommendationProviderIdType,")
        append("recommendationProviderRoleArn=$recommendationProviderRoleArn,")
        append("recommendationProviderUri=$recommendationProviderUri,")
        append("recommendationTransformerUri=$recommendationTransformerUri,")
        append("recommendationsDisplayName=$recommendationsDisplayName,")
        append("recommendationsPerMessage=$recommendationsPerMessage")
        append(")")
    }

    /**
     * Starts from the attributes hash and folds in each later field as 31 * result + hash, with 0
     * for null. With only id set to "a", the result is 97 * 31^8, wrapped into Int range.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (recommendationProviderIdType?.hashCode() ?: 0)
        result = 31 * result + (recommendationProviderRoleArn?.hashCode() ?: 0)
        result = 31 * result + (recommendationProviderUri?.hashCode() ?: 0)
        result = 31 * result + (recommendationTransformerUri?.hashCode() ?: 0)
        result = 31 * result + (recommendationsDisplayName?.hashCode() ?: 0)
        // An Int hashes to its own value, so a recommendationsPerMessage of 5 adds 5 after the
        // final multiply by 31.
        result = 31 * result + (recommendationsPerMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required; a null other fails here.
        if (javaClass != other?.javaClass) return false

        other as RecommenderConfigurationResponse

        if (attributes != other.attributes) return false
        if (creationDate != other.creationDate) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (recommendationProviderIdType != other.recommendationProviderIdType) return false
        if (recommendationProviderRoleArn != other.recommendationProviderRoleArn) return false
        if (recommendationProviderUri != other.recommendationProviderUri) return false
        if (recommendationTransformerUri != other.recommendationTransformerUri) return false
        if (recommendationsDisplayName != other.recommendationsDisplayName) return false
        // Compares boxed Int? values by value, so two separately built 5s are equal.
        if (recommendationsPerMessage != other.recommendationsPerMessage) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributes: Map<String, String>? = null
        var creationDate: String? = null
        var description: String? = null
        var id: String? = null
        var lastModifiedDate: String? = null
        var name: String? = null
        var recommendationProviderIdType: String? = null
        var recommendationProviderRoleArn: String? = null
        var recommendationProviderUri: String? = null
        var recommendationTransformerUri: String? = null
        var recommendationsDisplayName: String? = null
        // Defaults to null, so an unset count is null rather than 0 in the built value.
        var recommendationsPerMessage: Int? = null

        @PublishedApi
        internal constructor()

        // Carries all twelve values across; the attributes map is the same object in source and
        // copy.
        @PublishedApi
        internal constructor(x: RecommenderConfigurationResponse) : this() {
            this.attributes = x.attributes
            this.creationDate = x.creationDate
            this.description = x.description
            this.id = x.id
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            this.recommendationProviderIdType = x.recommendationProviderIdType
            this.recommendationProviderRoleArn = x.recommendationProviderRoleArn
            this.recommendationProviderUri = x.recommendationProviderUri
            this.recommendationTransformerUri = x.recommendationTransformerUri
            this.recommendationsDisplayName = x.recommendationsDisplayName
            this.recommendationsPerMessage = x.recommendationsPerMessage
        }

        @PublishedApi
        internal fun build(): RecommenderConfigurationResponse = RecommenderConfigurationResponse(this)

        // Returns the builder with every field as set.
        internal fun correctErrors(): Builder = this
    }
}
