/*
 * Holds the inputs for an email channel update, an application id and a nested channel request, as
 * a value that cannot change after construction. It is created through the companion invoke, which
 * runs a DSL block on a fresh Builder, or through copy, which starts the Builder from an existing
 * request. Both fields may be null because build checks nothing, and equality, hashing and string
 * form use both fields in order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both properties are taken from the builder once, at construction.
 */
public class UpdateEmailChannelRequest private constructor(builder: Builder) {
    /**
     * <p>The unique identifier for the application. This identifier is displayed as the <b>Project ID</b> on the Amazon Pinpoint console.</p>
     */
    public val applicationId: String? = builder.applicationId
    public val emailChannelRequest: EmailChannelRequest? = builder.emailChannelRequest

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateEmailChannelRequest =
            Builder().apply(block).build()
    }

    /**
     * Null values appear as null, for example
     * UpdateEmailChannelRequest(applicationId=app1,emailChannelRequest=null).
     */
    override fun toString(): String = buildString {
        append("UpdateEmailChannelRequest(")
        append("applicationId=$applicationId,")
        append("emailChannelRequest=$emailChannelRequest")
        append(")")
    }

    /**
     * With a hash h for applicationId and a null channel request, the result is 31*h; with both
     * null it is 0.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (emailChannelRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class means instances of other classes never compare equal.
        if (other == null || this::class != other::class) return false

        other as UpdateEmailChannelRequest

        if (applicationId != other.applicationId) return false
        if (emailChannelRequest != other.emailChannelRequest) return false

        return true
    }

    /**
     * With no block this returns an equal but separate instance that shares the same
     * EmailChannelRequest reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateEmailChannelRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The unique identifier for the application. This identifier is displayed as the <b>Project ID</b> on the Amazon Pinpoint console.</p>
         */
        public var applicationId: String? = null
        public var emailChannelRequest: EmailChannelRequest? = null

        @PublishedApi
        internal constructor()

        // Field-by-field copy used by copy; if a field is added, it must also be copied here and
        // included in equals, hashCode and toString.
        @PublishedApi
        internal constructor(x: UpdateEmailChannelRequest) : this() {
            this.applicationId = x.applicationId
            this.emailChannelRequest = x.emailChannelRequest
        }

        @PublishedApi
        internal fun build(): UpdateEmailChannelRequest = UpdateEmailChannelRequest(this)

        // Each call replaces emailChannelRequest with a newly built value rather than editing the
        // existing one.
        public inline fun emailChannelRequest(block: EmailChannelRequest.Builder.() -> Unit): Unit = run { this.emailChannelRequest = awsSdkKotlinServicesPinpointModelEmailChannelRequestDslBuilderRef.invoke(block) }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
