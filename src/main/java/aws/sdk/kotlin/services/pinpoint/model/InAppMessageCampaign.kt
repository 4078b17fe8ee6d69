/*
 * Bundles one in-app campaign's identifiers, cap counts, priority, message and schedule into an
 * immutable value built only through the nested Builder. invoke starts from an empty Builder and
 * copy starts from an existing instance; in both cases the lambda edits the builder before build
 * hands it to the private constructor. The nested inAppMessage and schedule types have no fields,
 * so two campaigns that differ only in which such objects they hold still compare equal. No range
 * or consistency check links the cap fields or priority.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class InAppMessageCampaign private constructor(builder: Builder) {
    val campaignId: String? = builder.campaignId
    val dailyCap: Int? = builder.dailyCap
    val inAppMessage: InAppMessage? = builder.inAppMessage
    val priority: Int? = builder.priority
    val schedule: InAppCampaignSchedule? = builder.schedule
    val sessionCap: Int? = builder.sessionCap
    val totalCap: Int? = builder.totalCap
    val treatmentId: String? = builder.treatmentId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InAppMessageCampaign(")
        append("campaignId=$campaignId,")
        append("dailyCap=$dailyCap,")
        append("inAppMessage=$inAppMessage,")
        append("priority=$priority,")
        append("schedule=$schedule,")
        append("sessionCap=$sessionCap,")
        append("totalCap=$totalCap,")
        append("treatmentId=$treatmentId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds eight fields with multiplier 31, counting null as 0. inAppMessage and
        // schedule contribute only their class hash when set, so a campaign with only schedule set
        // hashes differently from one with all fields null.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (dailyCap?.hashCode() ?: 0)
        result = 31 * result + (inAppMessage?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (sessionCap?.hashCode() ?: 0)
        result = 31 * result + (totalCap?.hashCode() ?: 0)
        result = 31 * result + (treatmentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InAppMessageCampaign

        if (campaignId != other.campaignId) return false
        if (dailyCap != other.dailyCap) return false
        // Two non-null nested values always compare equal, because those types have no fields. A
        // null on one side and a value on the other still makes the campaigns differ.
        if (inAppMessage != other.inAppMessage) return false
        if (priority != other.priority) return false
        if (schedule != other.schedule) return false
        if (sessionCap != other.sessionCap) return false
        if (totalCap != other.totalCap) return false
        if (treatmentId != other.treatmentId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var campaignId: String? = null
        var dailyCap: Int? = null
        var inAppMessage: InAppMessage? = null
        var priority: Int? = null
        var schedule: InAppCampaignSchedule? = null
        var sessionCap: Int? = null
        var totalCap: Int? = null
        var treatmentId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InAppMessageCampaign) : this() {
            this.campaignId = x.campaignId
            this.dailyCap = x.dailyCap
            // Nested objects are shared by reference with the source instance.
            this.inAppMessage = x.inAppMessage
            this.priority = x.priority
            this.schedule = x.schedule
            this.sessionCap = x.sessionCap
            this.totalCap = x.totalCap
            this.treatmentId = x.treatmentId
        }

        @PublishedApi
        internal fun build(): InAppMessageCampaign = InAppMessageCampaign(this)

        internal fun correctErrors(): Builder = this
    }
}
