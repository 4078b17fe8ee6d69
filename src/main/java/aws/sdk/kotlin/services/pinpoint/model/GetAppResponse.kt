/*
 * Response value wrapping an optional ApplicationResponse, with its Builder as the only way in.
 * The Builder is filled by a DSL block through the companion invoke or copy, and build hands it to
 * the private constructor, which reads its field once.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAppResponse private constructor(builder: Builder) {
    val applicationResponse: ApplicationResponse? = builder.applicationResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAppResponse(")
        append("applicationResponse=$applicationResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetAppResponse

        if (applicationResponse != other.applicationResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationResponse: ApplicationResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAppResponse) : this() {
            // Only the reference is taken over, so the copy and its source share the same
            // ApplicationResponse object.
            this.applicationResponse = x.applicationResponse
        }

        @PublishedApi
        internal fun build(): GetAppResponse = GetAppResponse(this)

        fun applicationResponse(block: ApplicationResponse.Builder.() -> Unit) {
            this.applicationResponse = awsSdkKotlinServicesPinpointModelApplicationResponseDslBuilderRef.invoke(block)
        }

        // Returns the builder as it is, with no fallback value for any field, so a missing
        // applicationResponse stays null.
        internal fun correctErrors() = this
    }
}
