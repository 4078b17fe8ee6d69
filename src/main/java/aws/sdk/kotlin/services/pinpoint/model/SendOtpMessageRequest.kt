/*
 * Carries the inputs of an OTP send call: an application id and a SendOtpMessageRequestParameters
 * value. Instances are immutable and made only through the nested Builder, reached by the
 * companion invoke for a new value or by copy for an edited one. build hands the builder to the
 * private constructor, which snapshots both fields, so later builder changes do not reach a built
 * object. Equality, hashing and the text form all use exactly these two fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Send OTP message body/parameters.
 */
class SendOtpMessageRequest private constructor(builder: Builder) {
    /**
     * The application id.
     */
    val applicationId: String? = builder.applicationId
    /**
     * Send OTP message request parameters.
     */
    val sendOtpMessageRequestParameters: SendOtpMessageRequestParameters? =
        builder.sendOtpMessageRequestParameters

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SendOtpMessageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendOtpMessageRequest(")
        append("applicationId=$applicationId,")
        append("sendOtpMessageRequestParameters=$sendOtpMessageRequestParameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Combines the hashes as 31 * hash(applicationId) + hash(parameters); for example, hashes
        // 2 and 5 give 67, and a null field counts as 0.
        result = 31 * result + (sendOtpMessageRequestParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; null or any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as SendOtpMessageRequest

        if (applicationId != other.applicationId) return false
        if (sendOtpMessageRequestParameters != other.sendOtpMessageRequestParameters) return false

        return true
    }

    /**
     * The default empty block gives an equal but distinct instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): SendOtpMessageRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The application id.
         */
        var applicationId: String? = null
        /**
         * Send OTP message request parameters.
         */
        var sendOtpMessageRequestParameters: SendOtpMessageRequestParameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendOtpMessageRequest) : this() {
            // Both values are carried over by reference, so the copy starts from exactly the
            // current state.
            this.applicationId = x.applicationId
            this.sendOtpMessageRequestParameters = x.sendOtpMessageRequestParameters
        }

        @PublishedApi
        internal fun build(): SendOtpMessageRequest = SendOtpMessageRequest(this)

        /**
         * DSL function to compose the [sendOtpMessageRequestParameters] field.
         */
        fun sendOtpMessageRequestParameters(block: SendOtpMessageRequestParameters.Builder.() -> Unit) {
            // Builds a fresh parameters value from the block, replacing any earlier one.
            sendOtpMessageRequestParameters = SendOtpMessageRequestParameters { block() }
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
