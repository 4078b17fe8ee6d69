/*
 * Carries a list of in-app message campaigns as an immutable value. It is built through a Builder
 * that invoke creates empty and copy seeds from an existing instance.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class InAppMessagesResponse private constructor(builder: Builder) {
    val inAppMessageCampaigns: List<InAppMessageCampaign>? = builder.inAppMessageCampaigns

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InAppMessagesResponse(")
        append("inAppMessageCampaigns=$inAppMessageCampaigns")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the list's hash, or 0 when the list is null. An empty list hashes to 1 under
        // the List contract, so empty and null differ both in hash and in equality.
        var result = inAppMessageCampaigns?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InAppMessagesResponse

        if (inAppMessageCampaigns != other.inAppMessageCampaigns) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var inAppMessageCampaigns: List<InAppMessageCampaign>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InAppMessagesResponse) : this() {
            // The same list reference is kept, so a mutable list passed in by a caller is shared
            // by both objects.
            this.inAppMessageCampaigns = x.inAppMessageCampaigns
        }

        @PublishedApi
        internal fun build(): InAppMessagesResponse = InAppMessagesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
