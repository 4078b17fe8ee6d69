/*
 * Immutable response wrapping an optional campaignResponse; it is created by applying a DSL block
 * to a Builder and calling build, and copy starts from a Builder pre-filled with this instance's
 * value. The constructor reads the Builder once, so later Builder changes do not affect a built
 * object.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteCampaignResponse private constructor(builder: Builder) {
    val campaignResponse: CampaignResponse? = builder.campaignResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCampaignResponse(")
        append("campaignResponse=$campaignResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = campaignResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteCampaignResponse

        // Delegates to CampaignResponse equality; two responses with a null campaignResponse are
        // equal.
        if (campaignResponse != other.campaignResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var campaignResponse: CampaignResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCampaignResponse) : this() {
            // copy relies on this constructor to keep the current campaignResponse unless its
            // block assigns a new one.
            this.campaignResponse = x.campaignResponse
        }

        @PublishedApi
        internal fun build(): DeleteCampaignResponse = DeleteCampaignResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
