/*
 * Holds an optional recommender configuration shape as an immutable request value that compares,
 * hashes and prints by that field alone. The Builder collects the field either directly or through
 * a nested block, which the companion reference for the shape turns into a value. build() passes
 * the builder to the private constructor. Nothing is validated, so a request with a null
 * configuration can be built.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class CreateRecommenderConfigurationRequest private constructor(builder: Builder) {
    /**
     * Specifies Amazon Pinpoint configuration settings for retrieving and processing data from a recommender model.
     */
     public val createRecommenderConfiguration: aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape? = builder.createRecommenderConfiguration
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreateRecommenderConfigurationRequest(")
        append("createRecommenderConfiguration=$createRecommenderConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = createRecommenderConfiguration?.hashCode() ?: 0
        return result
    }

    /**
     * Identity is checked first as a shortcut; otherwise the other object must be this exact class
     * and its configuration must be equal, with null matching only null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationRequest &&
			this.createRecommenderConfiguration == other.createRecommenderConfiguration)

    /**
     * Seeds a Builder from this request and then applies the block; the original is untouched
     * because its field is a val.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Specifies Amazon Pinpoint configuration settings for retrieving and processing data from a recommender model.
         */
        public var createRecommenderConfiguration: aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationRequest) : this() {
            this.createRecommenderConfiguration = x.createRecommenderConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationRequest = CreateRecommenderConfigurationRequest(this)

        /**
         * Specifies Amazon Pinpoint configuration settings for retrieving and processing data from a recommender model.
         *
         */
        public fun createRecommenderConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape.Builder.() -> kotlin.Unit) { this.createRecommenderConfiguration = awsSdkKotlinServicesPinpointModelCreateRecommenderConfigurationShapeDslBuilderRef.invoke(block) }
        // Leaves every field as it was set and returns this same builder, so calls can chain on
        // it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
