/*
 * Immutable holder for an optional ApnsChannelResponse that can only be made through its nested
 * Builder. Callers either run a DSL block on a fresh Builder through the companion invoke, or run
 * one on a Builder pre-filled from an existing instance through copy. The private constructor then
 * reads the builder's field once. Equality, hash and text form all depend on that single field.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetApnsVoipSandboxChannelResponse private constructor(builder: Builder) {
    val apnsVoipSandboxChannelResponse: ApnsChannelResponse? = builder.apnsVoipSandboxChannelResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetApnsVoipSandboxChannelResponse(")
        append("apnsVoipSandboxChannelResponse=$apnsVoipSandboxChannelResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = apnsVoipSandboxChannelResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is rejects null and every other type before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        other as GetApnsVoipSandboxChannelResponse

        if (apnsVoipSandboxChannelResponse != other.apnsVoipSandboxChannelResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var apnsVoipSandboxChannelResponse: ApnsChannelResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetApnsVoipSandboxChannelResponse) : this() {
            this.apnsVoipSandboxChannelResponse = x.apnsVoipSandboxChannelResponse
        }

        @PublishedApi
        internal fun build(): GetApnsVoipSandboxChannelResponse = GetApnsVoipSandboxChannelResponse(this)

        // In this nested form, the block goes to the referenced companion's invoke, and its result
        // replaces any earlier value.
        fun apnsVoipSandboxChannelResponse(block: ApnsChannelResponse.Builder.() -> Unit) {
            this.apnsVoipSandboxChannelResponse = awsSdkKotlinServicesPinpointModelApnsVoipSandboxChannelResponseDslBuilderRef.invoke(block)
        }

        internal fun correctErrors() = this
    }
}
