/*
 * A response value that wraps one optional RecommenderConfigurationResponse and is made immutable
 * through its nested Builder. copy seeds a Builder from an instance, and build hands it to the
 * private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateRecommenderConfigurationResponse private constructor(builder: Builder) {
    val recommenderConfigurationResponse: RecommenderConfigurationResponse? = builder.recommenderConfigurationResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRecommenderConfigurationResponse(")
        append("recommenderConfigurationResponse=$recommenderConfigurationResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is that of the wrapped value, or 0 when it is null.
        var result = recommenderConfigurationResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and every other class fail here before the cast to
        // CreateRecommenderConfigurationResponse.
        if (javaClass != other?.javaClass) return false

        other as CreateRecommenderConfigurationResponse

        if (recommenderConfigurationResponse != other.recommenderConfigurationResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var recommenderConfigurationResponse: RecommenderConfigurationResponse? = null

        @PublishedApi
        internal constructor()

        // Copies the wrapped reference, not the object, into the new builder.
        @PublishedApi
        internal constructor(x: CreateRecommenderConfigurationResponse) : this() {
            this.recommenderConfigurationResponse = x.recommenderConfigurationResponse
        }

        // Each call makes a new instance, so the builder can be changed and built again without
        // touching earlier results.
        @PublishedApi
        internal fun build(): CreateRecommenderConfigurationResponse = CreateRecommenderConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
