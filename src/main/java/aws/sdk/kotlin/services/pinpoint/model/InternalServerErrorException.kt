/*
 * Represents a server-side error carrying a message and a request id, built through a Builder like
 * the model types. Construction passes the message to PinpointException and tags the error
 * metadata as a server error.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InternalServerErrorException private constructor(builder: Builder) : PinpointException(builder.message) {
    public val requestId: kotlin.String? = builder.requestId

    /**
     * This runs on every construction, including through copy, so each instance reports
     * ErrorType.Server however it was built.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerErrorException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalServerErrorException(")
        // A qualified this is needed because inside buildString the receiver is the StringBuilder.
        append("message=${this@InternalServerErrorException.message}")
        append(",requestId=${this@InternalServerErrorException.requestId}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing this::class with other::class also rejects a null other before the cast below.
        if (other == null || this::class != other::class) return false

        other as InternalServerErrorException

        // Only message and requestId count, so metadata attributes and any cause are ignored for
        // equality.
        if (this.message != other.message) return false
        if (this.requestId != other.requestId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerErrorException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerErrorException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
