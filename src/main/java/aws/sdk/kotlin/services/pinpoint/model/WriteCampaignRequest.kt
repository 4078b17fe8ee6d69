/*
 * Holds the body used to write a campaign: seventeen nullable fields, covering treatments,
 * delivery and message configuration, limits, hook, schedule, segment reference, tags and template
 * settings. A Builder collects the values from invoke's lambda or, through copy, from an existing
 * request. build then hands it to the private constructor, which reads each field once. toString,
 * hashCode, equals and the Builder's copying constructor all walk the fields in the same
 * declaration order. Each of them, together with the property list and the Builder's vars, must be
 * kept in step when a field is added or removed.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class WriteCampaignRequest private constructor(builder: Builder) {
    /**
     * The list reference is taken straight from the Builder, so the request and its Builder share
     * the same list object.
     */
    val additionalTreatments: List<WriteTreatmentResource>? = builder.additionalTreatments
    val customDeliveryConfiguration: CustomDeliveryConfiguration? = builder.customDeliveryConfiguration
    val description: String? = builder.description
    /**
     * holdoutPercent, priority and segmentVersion are plain Int? values with no range check here,
     * so negative or very large numbers are stored as given.
     */
    val holdoutPercent: Int? = builder.holdoutPercent
    val hook: CampaignHook? = builder.hook
    val isPaused: Boolean? = builder.isPaused
    val limits: CampaignLimits? = builder.limits
    val messageConfiguration: MessageConfiguration? = builder.messageConfiguration
    val name: String? = builder.name
    val priority: Int? = builder.priority
    val schedule: Schedule? = builder.schedule
    val segmentId: String? = builder.segmentId
    val segmentVersion: Int? = builder.segmentVersion
    /**
     * tags is held as the same Map object that was set on the Builder. No keys or values are
     * checked here.
     */
    val tags: Map<String, String>? = builder.tags
    val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration
    val treatmentDescription: String? = builder.treatmentDescription
    val treatmentName: String? = builder.treatmentName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Nested objects, the list and the map are rendered through their own toString. Strings appear
     * unquoted, and null fields print as null.
     */
    override fun toString(): String = buildString {
        append("WriteCampaignRequest(")
        append("additionalTreatments=$additionalTreatments,")
        append("customDeliveryConfiguration=$customDeliveryConfiguration,")
        append("description=$description,")
        append("holdoutPercent=$holdoutPercent,")
        append("hook=$hook,")
        append("isPaused=$isPaused,")
        append("limits=$limits,")
        append("messageConfiguration=$messageConfiguration,")
        append("name=$name,")
        append("priority=$priority,")
        append("schedule=$schedule,")
        append("segmentId=$segmentId,")
        append("segmentVersion=$segmentVersion,")
        append("tags=$tags,")
        append("templateConfiguration=$templateConfiguration,")
        append("treatmentDescription=$treatmentDescription,")
        append("treatmentName=$treatmentName")
        append(")")
    }

    /**
     * Seventeen steps of multiply-by-31-then-add, wrapping on Int overflow. The list and map
     * contribute their own content-based hashes. Worked case: with only treatmentName = "a" set,
     * all earlier steps stay 0 and the result is 97, because treatmentName is folded in last.
     */
    override fun hashCode(): Int {
        var result = additionalTreatments?.hashCode() ?: 0
        result = 31 * result + (customDeliveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (holdoutPercent?.hashCode() ?: 0)
        result = 31 * result + (hook?.hashCode() ?: 0)
        result = 31 * result + (isPaused?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (messageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (segmentId?.hashCode() ?: 0)
        result = 31 * result + (segmentVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (treatmentDescription?.hashCode() ?: 0)
        result = 31 * result + (treatmentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteCampaignRequest

        // List equality compares elements pairwise in order, so the same treatments in a different
        // order make two requests unequal. The map comparison at tags ignores entry order.
        if (additionalTreatments != other.additionalTreatments) return false
        if (customDeliveryConfiguration != other.customDeliveryConfiguration) return false
        if (description != other.description) return false
        if (holdoutPercent != other.holdoutPercent) return false
        if (hook != other.hook) return false
        if (isPaused != other.isPaused) return false
        if (limits != other.limits) return false
        if (messageConfiguration != other.messageConfiguration) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (schedule != other.schedule) return false
        if (segmentId != other.segmentId) return false
        if (segmentVersion != other.segmentVersion) return false
        if (tags != other.tags) return false
        if (templateConfiguration != other.templateConfiguration) return false
        if (treatmentDescription != other.treatmentDescription) return false
        if (treatmentName != other.treatmentName) return false

        return true
    }

    /**
     * The Builder receives the same list, map and nested objects, so the copy shares them with
     * this request unless the block assigns new ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var additionalTreatments: List<WriteTreatmentResource>? = null
        var customDeliveryConfiguration: CustomDeliveryConfiguration? = null
        var description: String? = null
        var holdoutPercent: Int? = null
        var hook: CampaignHook? = null
        var isPaused: Boolean? = null
        var limits: CampaignLimits? = null
        var messageConfiguration: MessageConfiguration? = null
        var name: String? = null
        var priority: Int? = null
        var schedule: Schedule? = null
        var segmentId: String? = null
        var segmentVersion: Int? = null
        var tags: Map<String, String>? = null
        var templateConfiguration: TemplateConfiguration? = null
        var treatmentDescription: String? = null
        var treatmentName: String? = null

        @PublishedApi
        internal constructor()

        // Every field of x is assigned here. Leaving one out would make copy reset that field to
        // null without any error.
        @PublishedApi
        internal constructor(x: WriteCampaignRequest) : this() {
            this.additionalTreatments = x.additionalTreatments
            this.customDeliveryConfiguration = x.customDeliveryConfiguration
            this.description = x.description
            this.holdoutPercent = x.holdoutPercent
            this.hook = x.hook
            this.isPaused = x.isPaused
            this.limits = x.limits
            this.messageConfiguration = x.messageConfiguration
            this.name = x.name
            this.priority = x.priority
            this.schedule = x.schedule
            this.segmentId = x.segmentId
            this.segmentVersion = x.segmentVersion
            this.tags = x.tags
            this.templateConfiguration = x.templateConfiguration
            this.treatmentDescription = x.treatmentDescription
            this.treatmentName = x.treatmentName
        }

        // build does not validate anything: required-looking fields such as name or segmentId may
        // still be null in the result.
        @PublishedApi
        internal fun build(): WriteCampaignRequest = WriteCampaignRequest(this)

        // Returns this Builder unchanged; no field is adjusted before build.
        internal fun correctErrors(): Builder = this
    }
}
