package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides information about the status, configuration, and other settings for a campaign.
 */
public class CampaignResponse private constructor(builder: Builder) {
    /**
     * An array of responses, one for each treatment that you defined for the campaign, in addition to the default
     * treatment.
     */
    public val additionalTreatments: List<TreatmentResource>? = builder.additionalTreatments

    /**
     * The unique identifier for the application that the campaign applies to.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The Amazon Resource Name (ARN) of the campaign.
     */
    public val arn: String? = builder.arn

    /**
     * The date, in ISO 8601 format, when the campaign was created.
     */
    public val creationDate: String? = builder.creationDate

    /**
     * The custom delivery configuration for the campaign.
     */
    public val customDeliveryConfiguration: CustomDeliveryConfiguration? = builder.customDeliveryConfiguration

    /**
     * The status of the campaign on it's default treatment.
     */
    public val defaultState: CampaignState? = builder.defaultState

    /**
     * The custom description of the campaign.
     */
    public val description: String? = builder.description

    /**
     *     <p>The allocated percentage of users (segment members) who'll be messaged by the</p>
     *
     * campaign.
     */
    public val holdoutPercent: Int? = builder.holdoutPercent

    /**
     * The custom hook for the campaign.
     */
    public val hook: CampaignHook? = builder.hook

    /**
     * The unique identifier for the campaign.
     */
    public val id: String? = builder.id

    /**
     * Indicates whether the campaign is paused. A paused campaign doesn't run unless you resume it by changing this
     * value to false.
     */
    public val isPaused: Boolean? = builder.isPaused

    /**
     * The date, in ISO 8601 format, when the campaign was last updated.
     */
    public val lastModifiedDate: String? = builder.lastModifiedDate

    /**
     * The messaging limits for the campaign.
     */
    public val limits: CampaignLimits? = builder.limits

    /**
     * The message configuration settings for the campaign.
     */
    public val messageConfiguration: MessageConfiguration? = builder.messageConfiguration

    /**
     * The custom name of the campaign.
     */
    public val name: String? = builder.name

    /**
     * The campaign priority, 1 to 5. with 1 being the highest priority and 5 being the lowest. Messages with a higher
     * Priority will be sent first to the endpoint.
     */
    public val priority: Int? = builder.priority

    /**
     * The schedule settings for the campaign.
     */
    public val schedule: Schedule? = builder.schedule

    /**
     * The unique identifier for a segment to associate with the campaign.
     */
    public val segmentId: String? = builder.segmentId

    /**
     * The version of the segment to associate with the campaign.
     */
    public val segmentVersion: Int? = builder.segmentVersion

    /**
     * The status of the campaign.
     */
    public val state: CampaignState? = builder.state

    /**
     * A string-to-string map of key-value pairs that identifies the tags that are associated with the campaign. Each tag
     * consists of a required tag key and an associated tag value.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The message template that's associated with the campaign.
     */
    public val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration

    /**
     * The custom description of the default treatment for the campaign.
     */
    public val treatmentDescription: String? = builder.treatmentDescription

    /**
     * The custom name of the default treatment for the campaign, if the campaign has multiple treatments. A treatment is
     * a variation of a campaign that's used for A/B testing of a campaign.
     */
    public val treatmentName: String? = builder.treatmentName

    /**
     * The version number of the campaign.
     */
    public val version: Int? = builder.version

    /**
     * Lists every property in declaration order, and null values print as "null". The last field
     * has no trailing comma, so a new property belongs before version or needs the comma moved.
     * Tags and nested models print in full.
     */
    override fun toString(): String = buildString {
        append("CampaignResponse(")
        append("additionalTreatments=$additionalTreatments,")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("customDeliveryConfiguration=$customDeliveryConfiguration,")
        append("defaultState=$defaultState,")
        append("description=$description,")
        append("holdoutPercent=$holdoutPercent,")
        append("hook=$hook,")
        append("id=$id,")
        append("isPaused=$isPaused,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("limits=$limits,")
        append("messageConfiguration=$messageConfiguration,")
        append("name=$name,")
        append("priority=$priority,")
        append("schedule=$schedule,")
        append("segmentId=$segmentId,")
        append("segmentVersion=$segmentVersion,")
        append("state=$state,")
        append("tags=$tags,")
        append("templateConfiguration=$templateConfiguration,")
        append("treatmentDescription=$treatmentDescription,")
        append("treatmentName=$treatmentName,")
        append("version=$version")
        append(")")
    }

    /**
     * Must use exactly the fields that equals() compares, or equal objects could hash differently.
     * Each step multiplies by 31 and adds the next field's hash. A null field adds 0. Example: if
     * every field is null except version = 3, the result is 3, because all earlier steps stay 0.
     * Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
        var result = additionalTreatments?.hashCode() ?: 0
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (customDeliveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (defaultState?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Int fields add their value directly, so a null holdoutPercent and a holdoutPercent of 0
        // hash the same. equals() still tells them apart.
        result = 31 * result + (holdoutPercent ?: 0)
        result = 31 * result + (hook?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isPaused?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (messageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (priority ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (segmentId?.hashCode() ?: 0)
        result = 31 * result + (segmentVersion ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (treatmentDescription?.hashCode() ?: 0)
        result = 31 * result + (treatmentName?.hashCode() ?: 0)
        result = 31 * result + (version ?: 0)
        return result
    }

    /**
     * Two instances are equal only when all 25 properties are equal. Nested models are compared
     * with their own equals(). Lists compare element by element in order, while Maps ignore entry
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so nothing of another type, not even one with identical
        // field values, is ever equal to this.
        if (other == null || this::class != other::class) return false

        // Safe cast, since the line above guarantees other has this class.
        other as CampaignResponse

        if (additionalTreatments != other.additionalTreatments) return false
        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (customDeliveryConfiguration != other.customDeliveryConfiguration) return false
        if (defaultState != other.defaultState) return false
        if (description != other.description) return false
        if (holdoutPercent != other.holdoutPercent) return false
        if (hook != other.hook) return false
        if (id != other.id) return false
        if (isPaused != other.isPaused) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (limits != other.limits) return false
        if (messageConfiguration != other.messageConfiguration) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (schedule != other.schedule) return false
        if (segmentId != other.segmentId) return false
        if (segmentVersion != other.segmentVersion) return false
        if (state != other.state) return false
        if (tags != other.tags) return false
        if (templateConfiguration != other.templateConfiguration) return false
        if (treatmentDescription != other.treatmentDescription) return false
        if (treatmentName != other.treatmentName) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Starts from a builder holding every current field, so the block only changes what it sets.
     * The original object is never modified. List and Map fields are assigned by reference, so the
     * copy shares the same instances as this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CampaignResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write CampaignResponse { ... }. Every property not set in the block stays
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CampaignResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An array of responses, one for each treatment that you defined for the campaign, in addition to the default
         * treatment.
         */
        public var additionalTreatments: kotlin.collections.List<TreatmentResource>? = null

        /**
         * The unique identifier for the application that the campaign applies to.
         */
        public var applicationId: String? = null

        /**
         * The Amazon Resource Name (ARN) of the campaign.
         */
        public var arn: String? = null

        /**
         * The date, in ISO 8601 format, when the campaign was created.
         */
        public var creationDate: String? = null

        /**
         * The custom delivery configuration for the campaign.
         */
        public var customDeliveryConfiguration: CustomDeliveryConfiguration? = null

        /**
         * The status of the campaign on it's default treatment.
         */
        public var defaultState: CampaignState? = null

        /**
         * The custom description of the campaign.
         */
        public var description: String? = null

        /**
         *     <p>The allocated percentage of users (segment members) who'll be messaged by the</p>
         *
         * campaign.
         */
        public var holdoutPercent: Int? = null

        /**
         * The custom hook for the campaign.
         */
        public var hook: CampaignHook? = null

        /**
         * The unique identifier for the campaign.
         */
        public var id: String? = null

        /**
         * Indicates whether the campaign is paused. A paused campaign doesn't run unless you resume it by changing this
         * value to false.
         */
        public var isPaused: Boolean? = null

        /**
         * The date, in ISO 8601 format, when the campaign was last updated.
         */
        public var lastModifiedDate: String? = null

        /**
         * The messaging limits for the campaign.
         */
        public var limits: CampaignLimits? = null

        /**
         * The message configuration settings for the campaign.
         */
        public var messageConfiguration: MessageConfiguration? = null

        /**
         * The custom name of the campaign.
         */
        public var name: String? = null

        /**
         * The campaign priority, 1 to 5. with 1 being the highest priority and 5 being the lowest. Messages with a higher
         * Priority will be sent first to the endpoint.
         */
        public var priority: Int? = null

        /**
         * The schedule settings for the campaign.
         */
        public var schedule: Schedule? = null

        /**
         * The unique identifier for a segment to associate with the campaign.
         */
        public var segmentId: String? = null

        /**
         * The version of the segment to associate with the campaign.
         */
        public var segmentVersion: Int? = null

        /**
         * The status of the campaign.
         */
        public var state: CampaignState? = null

        /**
         * A string-to-string map of key-value pairs that identifies the tags that are associated with the campaign. Each tag
         * consists of a required tag key and an associated tag value.
         */
        public var tags: kotlin.collections.Map<String, String>? = null

        /**
         * The message template that's associated with the campaign.
         */
        public var templateConfiguration: TemplateConfiguration? = null

        /**
         * The custom description of the default treatment for the campaign.
         */
        public var treatmentDescription: String? = null

        /**
         * The custom name of the default treatment for the campaign, if the campaign has multiple treatments. A treatment is
         * a variation of a campaign that's used for A/B testing of a campaign.
         */
        public var treatmentName: String? = null

        /**
         * The version number of the campaign.
         */
        public var version: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * Every property must be carried over here. A property left out of this list would come
         * back null from copy() even when the source had it set.
         */
        @PublishedApi
        internal constructor(x: CampaignResponse) : this() {
            // Shares the source's list instance rather than making a new one.
            this.additionalTreatments = x.additionalTreatments
            this.applicationId = x.applicationId
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.customDeliveryConfiguration = x.customDeliveryConfiguration
            this.defaultState = x.defaultState
            this.description = x.description
            this.holdoutPercent = x.holdoutPercent
            this.hook = x.hook
            this.id = x.id
            this.isPaused = x.isPaused
            this.lastModifiedDate = x.lastModifiedDate
            this.limits = x.limits
            this.messageConfiguration = x.messageConfiguration
            this.name = x.name
            this.priority = x.priority
            this.schedule = x.schedule
            this.segmentId = x.segmentId
            this.segmentVersion = x.segmentVersion
            this.state = x.state
            // Shares the source's map instance rather than making a new one.
            this.tags = x.tags
            this.templateConfiguration = x.templateConfiguration
            this.treatmentDescription = x.treatmentDescription
            this.treatmentName = x.treatmentName
            this.version = x.version
        }

        /**
         * Builds a fresh value from an empty nested builder and replaces the whole field. It
         * doesn't merge with a value already present, so after copy() a call like hook { ... }
         * drops any hook fields the block doesn't set again.
         */
        public fun customDeliveryConfiguration(block: CustomDeliveryConfiguration.Builder.() -> kotlin.Unit) {
            this.customDeliveryConfiguration = CustomDeliveryConfiguration.invoke(block)
        }

        /**
         * defaultState and state share the CampaignState type, but they are separate fields.
         * Setting one never touches the other.
         */
        public fun defaultState(block: CampaignState.Builder.() -> kotlin.Unit) {
            this.defaultState = CampaignState.invoke(block)
        }

        public fun hook(block: CampaignHook.Builder.() -> kotlin.Unit) {
            this.hook = CampaignHook.invoke(block)
        }

        public fun limits(block: CampaignLimits.Builder.() -> kotlin.Unit) {
            this.limits = CampaignLimits.invoke(block)
        }

        public fun messageConfiguration(block: MessageConfiguration.Builder.() -> kotlin.Unit) {
            this.messageConfiguration = MessageConfiguration.invoke(block)
        }

        public fun schedule(block: Schedule.Builder.() -> kotlin.Unit) {
            this.schedule = Schedule.invoke(block)
        }

        public fun state(block: CampaignState.Builder.() -> kotlin.Unit) {
            this.state = CampaignState.invoke(block)
        }

        public fun templateConfiguration(block: TemplateConfiguration.Builder.() -> kotlin.Unit) {
            this.templateConfiguration = TemplateConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): CampaignResponse = CampaignResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
