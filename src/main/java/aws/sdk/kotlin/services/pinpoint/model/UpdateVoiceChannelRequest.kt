/*
 * Carries the two inputs of a voice channel update: a string application identifier and a nested
 * VoiceChannelRequest body. Both are nullable and read once from the Builder in the private
 * constructor. equals, hashCode and toString cover both fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateVoiceChannelRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val voiceChannelRequest: VoiceChannelRequest? = builder.voiceChannelRequest

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateVoiceChannelRequest(")
        append("applicationId=$applicationId,")
        append("voiceChannelRequest=$voiceChannelRequest")
        append(")")
    }

    /**
     * With applicationId = "a" and no body, the result is 97 and then 31 * 97 = 3007. Swapping the
     * two lines would give a different hash for the same data.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (voiceChannelRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateVoiceChannelRequest

        if (applicationId != other.applicationId) return false
        if (voiceChannelRequest != other.voiceChannelRequest) return false

        return true
    }

    /**
     * The copied Builder holds the same VoiceChannelRequest reference, so the copy shares that
     * nested object with this request.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var voiceChannelRequest: VoiceChannelRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVoiceChannelRequest) : this() {
            this.applicationId = x.applicationId
            this.voiceChannelRequest = x.voiceChannelRequest
        }

        @PublishedApi
        internal fun build(): UpdateVoiceChannelRequest = UpdateVoiceChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
