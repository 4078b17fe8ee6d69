/*
 * Describes the desired voice channel state with one nullable enabled flag. The flag is set
 * through a Builder and frozen by the private constructor. A null flag is kept distinct from false
 * in equality and hashing.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class VoiceChannelRequest private constructor(builder: Builder) {
    val enabled: Boolean? = builder.enabled

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VoiceChannelRequest(")
        append("enabled=$enabled")
        append(")")
    }

    /**
     * true hashes to 1231, false to 1237 and null to 0, so the three states give three different
     * hash codes.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceChannelRequest

        if (enabled != other.enabled) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VoiceChannelRequest) : this() {
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): VoiceChannelRequest = VoiceChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
