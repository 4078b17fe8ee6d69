/*
 * Wraps one optional nested `CreateApplicationRequest` as the input for creating an application,
 * and can be built only through its Builder. The companion `invoke` and `copy` both go through a
 * Builder and `build()`. The builder's block overload creates the nested value through the
 * companion reference held in `CreateAppRequestKt`, so callers can set the inner name and tags in
 * place. Equality and hashing delegate to the nested value's own `equals` and `hashCode`.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Creates an application.
 */
public class CreateAppRequest private constructor(builder: Builder) {
    /**
     * Specifies the display name of an application.
     */
    public val createApplicationRequest: CreateApplicationRequest? = builder.createApplicationRequest

    override fun toString(): kotlin.String = buildString {
        append("CreateAppRequest(")
        append("createApplicationRequest=$createApplicationRequest")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // When the nested request is null the hash is 0, matching `equals`, which treats two empty
        // requests as equal.
        var result = createApplicationRequest?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppRequest

        if (createApplicationRequest != other.createApplicationRequest) return false

        return true
    }

    /**
     * The builder takes the nested request by reference, so the copy shares that object unless the
     * block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAppRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAppRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Specifies the display name of an application.
         */
        public var createApplicationRequest: CreateApplicationRequest? = null

        @PublishedApi
        internal constructor(x: CreateAppRequest) : this() {
            this.createApplicationRequest = x.createApplicationRequest
        }

        @PublishedApi
        internal fun build(): CreateAppRequest = CreateAppRequest(this)

        /**
         * Replaces any earlier value whole: calling this twice keeps only the second block's
         * result, and fields set by the first block are not merged in.
         */
        public fun createApplicationRequest(block: CreateApplicationRequest.Builder.() -> kotlin.Unit) {
            this.createApplicationRequest = awsSdkKotlinServicesPinpointModelCreateApplicationRequestDslBuilderRef.invoke(block)
        }

        /**
         * Applies no changes and returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
