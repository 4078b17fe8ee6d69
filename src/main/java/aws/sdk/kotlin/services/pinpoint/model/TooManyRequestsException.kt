/*
 * Defines the error raised for throttled requests: an exception that carries an optional message
 * and request id, and is always tagged as a client-side error in its inherited error metadata.
 * Instances are made only through the builder, either by the companion invoke block or by copy,
 * which seeds a builder from an existing instance. Equality and hashing use only the message and
 * request id, so two instances with the same pair compare equal whatever their stack traces.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class TooManyRequestsException private constructor(builder: Builder) : PinpointException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    /**
     * This runs on every construction, so copies also get the Client error type.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TooManyRequestsException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TooManyRequestsException(")
        append("message=${this@TooManyRequestsException.message}")
        append(",requestId=${this@TooManyRequestsException.requestId}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, so a null message with requestId "a" gives 31 * 0 + 97 = 97.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TooManyRequestsException

        if (this.message != other.message) return false
        if (this.requestId != other.requestId) return false

        return true
    }

    /**
     * Create a modified copy of the [TooManyRequestsException] instance.
     * @param block fluent builder DSL block for modifying this object
     * @return a new instance of the [TooManyRequestsException]
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TooManyRequestsException = Builder(this).apply(block).build()

    /**
     * A builder for [TooManyRequestsException]
     */
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing instance for copy, and is published so the public
        // inline copy can call it.
        @PublishedApi
        internal constructor(x: TooManyRequestsException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        /**
         * Build the [TooManyRequestsException] instance
         */
        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
