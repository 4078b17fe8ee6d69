/*
 * Holds the reply to a voice channel update as one immutable, nullable VoiceChannelResponse. It is
 * built through a Builder that invoke starts empty and copy starts from an existing instance.
 * equals and hashCode depend on that single field.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateVoiceChannelResponse private constructor(builder: Builder) {
    val voiceChannelResponse: VoiceChannelResponse? = builder.voiceChannelResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateVoiceChannelResponse(")
        append("voiceChannelResponse=$voiceChannelResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = voiceChannelResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateVoiceChannelResponse

        // Delegates to the nested VoiceChannelResponse's equals, which compares all ten of its
        // fields.
        if (voiceChannelResponse != other.voiceChannelResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var voiceChannelResponse: VoiceChannelResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVoiceChannelResponse) : this() {
            this.voiceChannelResponse = x.voiceChannelResponse
        }

        @PublishedApi
        internal fun build(): UpdateVoiceChannelResponse = UpdateVoiceChannelResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
