/*
 * Immutable request pairing an application id with a GcmChannelRequest, created through the invoke
 * DSL or copy and compared on both fields.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateGcmChannelRequest private constructor(builder: Builder) {
    /**
     * Both fields are nullable and unchecked, so a request missing its application id still
     * builds.
     */
    val applicationId: String? = builder.applicationId
    val gcmChannelRequest: GcmChannelRequest? = builder.gcmChannelRequest

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateGcmChannelRequest(")
        append("applicationId=$applicationId,")
        append("gcmChannelRequest=$gcmChannelRequest")
        append(")")
    }

    /**
     * The result is 31 times applicationId's hash plus the channel request's hash, with nulls
     * counting as 0; with only applicationId set, it is 31 times that id's hash.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (gcmChannelRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateGcmChannelRequest

        if (applicationId != other.applicationId) return false
        if (gcmChannelRequest != other.gcmChannelRequest) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var gcmChannelRequest: GcmChannelRequest? = null

        @PublishedApi
        internal constructor()

        // Copies both fields by reference from the source, which copy needs in order to keep what
        // its block leaves alone.
        @PublishedApi
        internal constructor(x: UpdateGcmChannelRequest) : this() {
            this.applicationId = x.applicationId
            this.gcmChannelRequest = x.gcmChannelRequest
        }

        @PublishedApi
        internal fun build(): UpdateGcmChannelRequest = UpdateGcmChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
