/*
 * Carries the optional `ApplicationResponse` returned after an application is created, as an
 * immutable object made only via its Builder. `invoke` starts from an empty Builder and `copy`
 * starts from one filled from an existing response; each then applies the caller's block and calls
 * `build()`. The block overload on the Builder creates the nested response through the companion
 * reference kept in `CreateAppResponseKt`. `toString`, `equals` and `hashCode` all follow the
 * single nested value.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates an application.
 */
public class CreateAppResponse private constructor(builder: Builder) {
    /**
     * Provides information about an application, such as the application's ID, ARN, name, and tags.
     */
    public val applicationResponse: ApplicationResponse? = builder.applicationResponse

    override fun toString(): kotlin.String = buildString {
        append("CreateAppResponse(")
        append("applicationResponse=$applicationResponse")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0, so any two responses with no application data share a hash and are
        // equal.
        var result = applicationResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppResponse

        if (applicationResponse != other.applicationResponse) return false

        return true
    }

    /**
     * Fields the block leaves alone keep the source's value; the nested `ApplicationResponse`
     * object is passed over by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Provides information about an application, such as the application's ID, ARN, name, and tags.
         */
        public var applicationResponse: ApplicationResponse? = null

        @PublishedApi
        internal constructor(x: CreateAppResponse) : this() {
            this.applicationResponse = x.applicationResponse
        }

        @PublishedApi
        internal fun build(): CreateAppResponse = CreateAppResponse(this)

        /**
         * Builds a fresh `ApplicationResponse` from only this block, discarding whatever value was
         * set before rather than editing it.
         */
        public fun applicationResponse(block: ApplicationResponse.Builder.() -> kotlin.Unit) {
            this.applicationResponse = awsSdkKotlinServicesPinpointModelApplicationResponseDslBuilderRef.invoke(block)
        }

        /**
         * Performs no adjustment; the builder is returned as it stands.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
