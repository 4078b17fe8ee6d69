/*
 * Holds the settings of a journey write request as an immutable value built through a nested
 * Builder. Callers write WriteJourneyRequest { ... }, which runs the block on a fresh Builder and
 * passes it to the private constructor, which reads each builder property once. copy does the
 * same, starting from a Builder seeded with this instance's values. Every property is nullable and
 * defaults to null, so an unset field stays null in the built object. equals, hashCode and
 * toString all walk the same nineteen properties in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build; each val reads the
 * builder once, so reassigning builder properties afterwards does not change a built request.
 */
class WriteJourneyRequest private constructor(builder: Builder) {
    /**
     * The builder's map and list references are kept as they are, not copied.
     */
    val activities: Map<String, Activity>? = builder.activities
    val closedDays: ClosedDays? = builder.closedDays
    val creationDate: String? = builder.creationDate
    val journeyChannelSettings: JourneyChannelSettings? = builder.journeyChannelSettings
    val lastModifiedDate: String? = builder.lastModifiedDate
    val limits: JourneyLimits? = builder.limits
    val localTime: Boolean? = builder.localTime
    val name: String? = builder.name
    val openHours: OpenHours? = builder.openHours
    val quietTime: QuietTime? = builder.quietTime
    val refreshFrequency: String? = builder.refreshFrequency
    val refreshOnSegmentUpdate: Boolean? = builder.refreshOnSegmentUpdate
    val schedule: JourneySchedule? = builder.schedule
    val sendingSchedule: Boolean? = builder.sendingSchedule
    val startActivity: String? = builder.startActivity
    val startCondition: StartCondition? = builder.startCondition
    val state: State? = builder.state
    val timezoneEstimationMethods: List<TimezoneEstimationMethodsElement>? = builder.timezoneEstimationMethods
    val waitForQuietTime: Boolean? = builder.waitForQuietTime

    companion object {
        /**
         * Lets callers write WriteJourneyRequest { name = ... }; the block runs on a new Builder
         * whose fields start null, then build() makes the instance.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Lists every property as name=value, separated by commas and in declaration order; a null
     * property prints as null, so an empty request renders with all nineteen values null.
     */
    override fun toString(): String = buildString {
        append("WriteJourneyRequest(")
        append("activities=$activities,")
        append("closedDays=$closedDays,")
        append("creationDate=$creationDate,")
        append("journeyChannelSettings=$journeyChannelSettings,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("limits=$limits,")
        append("localTime=$localTime,")
        append("name=$name,")
        append("openHours=$openHours,")
        append("quietTime=$quietTime,")
        append("refreshFrequency=$refreshFrequency,")
        append("refreshOnSegmentUpdate=$refreshOnSegmentUpdate,")
        append("schedule=$schedule,")
        append("sendingSchedule=$sendingSchedule,")
        append("startActivity=$startActivity,")
        append("startCondition=$startCondition,")
        append("state=$state,")
        append("timezoneEstimationMethods=$timezoneEstimationMethods,")
        append("waitForQuietTime=$waitForQuietTime")
        append(")")
    }

    /**
     * Folds each property's hash into result with the usual multiply-by-31 step, using 0 for null.
     * With every property null the result is 0. With only waitForQuietTime = true it is 1231, the
     * hash of true, since nothing follows it. The hash of activities is multiplied by 31 eighteen
     * times, so Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = activities?.hashCode() ?: 0
        result = 31 * result + (closedDays?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (journeyChannelSettings?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (localTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (openHours?.hashCode() ?: 0)
        result = 31 * result + (quietTime?.hashCode() ?: 0)
        result = 31 * result + (refreshFrequency?.hashCode() ?: 0)
        result = 31 * result + (refreshOnSegmentUpdate?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (sendingSchedule?.hashCode() ?: 0)
        result = 31 * result + (startActivity?.hashCode() ?: 0)
        result = 31 * result + (startCondition?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (timezoneEstimationMethods?.hashCode() ?: 0)
        result = 31 * result + (waitForQuietTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal when they have the same class and all nineteen properties are equal
     * by ==, which treats two nulls as equal and compares the map and list by content; this
     * matches hashCode, so equal requests hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check also returns false for null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as WriteJourneyRequest

        if (activities != other.activities) return false
        if (closedDays != other.closedDays) return false
        if (creationDate != other.creationDate) return false
        if (journeyChannelSettings != other.journeyChannelSettings) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (limits != other.limits) return false
        if (localTime != other.localTime) return false
        if (name != other.name) return false
        if (openHours != other.openHours) return false
        if (quietTime != other.quietTime) return false
        if (refreshFrequency != other.refreshFrequency) return false
        if (refreshOnSegmentUpdate != other.refreshOnSegmentUpdate) return false
        if (schedule != other.schedule) return false
        if (sendingSchedule != other.sendingSchedule) return false
        if (startActivity != other.startActivity) return false
        if (startCondition != other.startCondition) return false
        if (state != other.state) return false
        if (timezoneEstimationMethods != other.timezoneEstimationMethods) return false
        if (waitForQuietTime != other.waitForQuietTime) return false

        return true
    }

    /**
     * Starts a Builder from this request's current values, applies the block and builds a new
     * instance; with the default empty block the result equals this one, while fields set in the
     * block replace only those values.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var activities: Map<String, Activity>? = null
        var closedDays: ClosedDays? = null
        var creationDate: String? = null
        var journeyChannelSettings: JourneyChannelSettings? = null
        var lastModifiedDate: String? = null
        var limits: JourneyLimits? = null
        var localTime: Boolean? = null
        var name: String? = null
        var openHours: OpenHours? = null
        var quietTime: QuietTime? = null
        var refreshFrequency: String? = null
        var refreshOnSegmentUpdate: Boolean? = null
        var schedule: JourneySchedule? = null
        var sendingSchedule: Boolean? = null
        var startActivity: String? = null
        var startCondition: StartCondition? = null
        var state: State? = null
        var timezoneEstimationMethods: List<TimezoneEstimationMethodsElement>? = null
        var waitForQuietTime: Boolean? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor from
        // other modules.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WriteJourneyRequest) : this() {
            this.activities = x.activities
            this.closedDays = x.closedDays
            this.creationDate = x.creationDate
            this.journeyChannelSettings = x.journeyChannelSettings
            this.lastModifiedDate = x.lastModifiedDate
            this.limits = x.limits
            this.localTime = x.localTime
            this.name = x.name
            this.openHours = x.openHours
            this.quietTime = x.quietTime
            this.refreshFrequency = x.refreshFrequency
            this.refreshOnSegmentUpdate = x.refreshOnSegmentUpdate
            this.schedule = x.schedule
            this.sendingSchedule = x.sendingSchedule
            this.startActivity = x.startActivity
            this.startCondition = x.startCondition
            this.state = x.state
            this.timezoneEstimationMethods = x.timezoneEstimationMethods
            this.waitForQuietTime = x.waitForQuietTime
        }

        @PublishedApi
        internal fun build(): WriteJourneyRequest = WriteJourneyRequest(this)

        // Here it returns the builder unchanged, leaving every field as set.
        internal fun correctErrors(): Builder = this
    }
}
