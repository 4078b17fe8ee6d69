/*
 * Holds the inputs for a campaign update as a value that cannot change after construction, created
 * through a DSL block that the companion invoke runs on a fresh Builder before passing it to the
 * private constructor. copy seeds a Builder from an existing request, so its block changes only
 * the fields it assigns. toString, hashCode and equals all cover the same three fields in the same
 * order. Builder fields start null and build checks nothing, so a request with no ids can still be
 * built.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property reads the builder once here, so changing the builder after build does not affect
 * the request.
 */
public class UpdateCampaignRequest private constructor(builder: Builder) {
    /**
     * <p>The unique identifier for the application. This identifier is displayed as the <b>Project ID</b> on the Amazon Pinpoint console.</p>
     */
    public val applicationId: String? = builder.applicationId
    /**
     * <p>The unique identifier for the campaign.</p>
     */
    public val campaignId: String? = builder.campaignId
    public val writeCampaignRequest: WriteCampaignRequest? = builder.writeCampaignRequest

    public companion object {
        /**
         * Usage looks like UpdateCampaignRequest { campaignId = "c1" }; any field the block leaves
         * unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateCampaignRequest =
            Builder().apply(block).build()
    }

    /**
     * Null fields are printed as text, for example
     * UpdateCampaignRequest(applicationId=null,campaignId=c1,writeCampaignRequest=null).
     */
    override fun toString(): String = buildString {
        append("UpdateCampaignRequest(")
        append("applicationId=$applicationId,")
        append("campaignId=$campaignId,")
        append("writeCampaignRequest=$writeCampaignRequest")
        append(")")
    }

    /**
     * A null field counts as 0, so an all-null request hashes to 0; with hashes a and b for the
     * ids and no write request, the result is (31*a + b)*31.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (writeCampaignRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check means an instance of any other
        // class is never equal.
        if (other == null || this::class != other::class) return false

        other as UpdateCampaignRequest

        if (applicationId != other.applicationId) return false
        if (campaignId != other.campaignId) return false
        if (writeCampaignRequest != other.writeCampaignRequest) return false

        return true
    }

    /**
     * The Builder copies field references, so the new request shares the same writeCampaignRequest
     * object unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCampaignRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The unique identifier for the application. This identifier is displayed as the <b>Project ID</b> on the Amazon Pinpoint console.</p>
         */
        public var applicationId: String? = null
        /**
         * <p>The unique identifier for the campaign.</p>
         */
        public var campaignId: String? = null
        public var writeCampaignRequest: WriteCampaignRequest? = null

        // @PublishedApi lets the public inline functions above call this internal constructor from
        // other modules.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCampaignRequest) : this() {
            this.applicationId = x.applicationId
            this.campaignId = x.campaignId
            this.writeCampaignRequest = x.writeCampaignRequest
        }

        @PublishedApi
        internal fun build(): UpdateCampaignRequest = UpdateCampaignRequest(this)

        // Replaces the whole nested value with one built from the block; it does not merge into a
        // value that is already set.
        public inline fun writeCampaignRequest(block: WriteCampaignRequest.Builder.() -> Unit): Unit = run { this.writeCampaignRequest = awsSdkKotlinServicesPinpointModelWriteCampaignRequestDslBuilderRef.invoke(block) }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
