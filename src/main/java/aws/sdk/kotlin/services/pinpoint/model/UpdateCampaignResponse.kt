/*
 * Wraps the campaign returned by an update as a value that cannot change after construction, with
 * one nullable field. The companion invoke runs a DSL block on a new Builder and builds from it,
 * while copy starts from an existing response. equals, hashCode and toString all depend on that
 * single field.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The field is read from the builder once at construction.
 */
public class UpdateCampaignResponse private constructor(builder: Builder) {
    /**
     * <p>Provides information about the status, configuration, and other settings for a campaign.</p>
     */
    public val campaignResponse: CampaignResponse? = builder.campaignResponse

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateCampaignResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCampaignResponse(")
        append("campaignResponse=$campaignResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is simply the campaign's hash, or 0 when it is null.
        val result = campaignResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, not an is-check.
        if (other == null || this::class != other::class) return false

        other as UpdateCampaignResponse

        if (campaignResponse != other.campaignResponse) return false

        return true
    }

    /**
     * The copy shares the same CampaignResponse object unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCampaignResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>Provides information about the status, configuration, and other settings for a campaign.</p>
         */
        public var campaignResponse: CampaignResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCampaignResponse) : this() {
            this.campaignResponse = x.campaignResponse
        }

        @PublishedApi
        internal fun build(): UpdateCampaignResponse = UpdateCampaignResponse(this)

        // Builds a CampaignResponse through its companion object, reached via the published
        // reference, and overwrites any earlier value.
        public inline fun campaignResponse(block: CampaignResponse.Builder.() -> Unit): Unit = run { this.campaignResponse = awsSdkKotlinServicesPinpointModelCampaignResponseDslBuilderRef.invoke(block) }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
