/*
 * Pairs two nullable strings, applicationId and campaignId, in an immutable request built via a
 * Builder. invoke starts from an empty builder and copy from this instance's fields, then both
 * apply the block and build. Equality and hashing use both fields, so requests match only when
 * each field matches.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCampaignRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId

    public val campaignId: String? = builder.campaignId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteCampaignRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteCampaignRequest(")
        // The trailing comma separates the two fields in the printed form.
        append("applicationId=$applicationId,")
        append("campaignId=$campaignId")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Standard 31-multiplier combine: with applicationId null and campaignId "c", result is 31
        // * 0 + "c".hashCode(), so field order matters.
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCampaignRequest

        if (applicationId != other.applicationId) return false
        // Both fields must match; a differing applicationId already returned false above.
        if (campaignId != other.campaignId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteCampaignRequest = Builder(this)
        .apply(block)
        .build()

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null

        public var campaignId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCampaignRequest) : this() {
            this.applicationId = x.applicationId
            // Both fields are carried over so that copy changes only what its block assigns.
            this.campaignId = x.campaignId
        }

        @PublishedApi
        internal fun build(): DeleteCampaignRequest = DeleteCampaignRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
