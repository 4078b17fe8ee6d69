/*
 * Holds an application's settings, combining an id and date string with three nested objects:
 * CampaignHook, CampaignLimits and QuietTime. The Builder stages the values, and the private
 * constructor reads each one once. equals and hashCode call the nested objects' own equals and
 * hashCode, so whether two settings are equal depends on how those types compare.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ApplicationSettingsResource private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    /**
     * CampaignHook compares its three fields, so two settings holding separate but matching hook
     * objects are equal.
     */
    val campaignHook: CampaignHook? = builder.campaignHook
    val lastModifiedDate: String? = builder.lastModifiedDate
    val limits: CampaignLimits? = builder.limits
    val quietTime: QuietTime? = builder.quietTime

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApplicationSettingsResource(")
        append("applicationId=$applicationId,")
        append("campaignHook=$campaignHook,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("limits=$limits,")
        append("quietTime=$quietTime")
        append(")")
    }

    /**
     * Multiplies by 31 and adds each field's hash in order, with 0 for null. If only quietTime is
     * set, with hash q, the result is exactly q because it is the last field. If only
     * applicationId is set, with hash a, the result is a multiplied by 31 four times.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (campaignHook?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (quietTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different class returns false, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ApplicationSettingsResource

        if (applicationId != other.applicationId) return false
        if (campaignHook != other.campaignHook) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (limits != other.limits) return false
        if (quietTime != other.quietTime) return false

        return true
    }

    /**
     * Nested objects are carried over by reference; replacing one in the block leaves the original
     * instance untouched.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var campaignHook: CampaignHook? = null
        var lastModifiedDate: String? = null
        var limits: CampaignLimits? = null
        var quietTime: QuietTime? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationSettingsResource) : this() {
            this.applicationId = x.applicationId
            this.campaignHook = x.campaignHook
            this.lastModifiedDate = x.lastModifiedDate
            this.limits = x.limits
            this.quietTime = x.quietTime
        }

        @PublishedApi
        internal fun build(): ApplicationSettingsResource = ApplicationSettingsResource(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}
