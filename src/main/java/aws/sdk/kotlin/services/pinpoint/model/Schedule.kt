package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
  Specifies the schedule settings for a campaign. The schedule settings can be: in effect only during a specific period of time (transactional messages), based on a specific period of time (recurring campaign), or based on a specific event (triggered campaign).
 */
public class Schedule private constructor(builder: Builder) {
    /**
      Specifies the scheduled time when a campaign ends.
     */
    public val endTime: kotlin.String? = builder.endTime
    /**
      Specifies the dimension settings for an event-based schedule.
     */
    public val eventFilter: aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter? = builder.eventFilter
    /**
      Specifies how often a campaign runs.
     */
    public val frequency: aws.sdk.kotlin.services.pinpoint.model.Frequency? = builder.frequency
    /**
      Specifies whether the start and end times for a campaign schedule use each recipient's local time. To base the schedule on each recipient's local time, set this value to true.
     */
    public val isLocalTime: kotlin.Boolean? = builder.isLocalTime
    /**
      Specifies the default quiet time for a campaign. This setting applies to campaigns that use a fixed time to deliver messages to participants.
     */
    public val quietTime: aws.sdk.kotlin.services.pinpoint.model.QuietTime? = builder.quietTime
    /**
      Specifies the scheduled time when a campaign begins.
     */
    public val startTime: kotlin.String? = builder.startTime
    /**
      Specifies the starting time zone for a campaign schedule. This value determines the time zone that Amazon Pinpoint applies to the schedule, depending on the value that you provide for the **IsLocalTime** property:
       *  If **IsLocalTime** is specified as **false**, the schedule uses the specified time zone.
       *  If **IsLocalTime** is specified as **true**, each recipient's local, geographic time zone overrides the specified time zone, wherever possible.
     */
    public val timezone: kotlin.String? = builder.timezone

    /**
     * Lets callers write Schedule { startTime = ... }. Any property the block leaves unset stays
     * null, and nothing checks the result.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.Schedule = Builder().apply(block).build()
    }

    /**
     * Prints every property, with null ones shown as "null". Commas go only between entries, so
     * the text ends "timezone=...)".
     */
    override fun toString(): String = buildString {
        append("Schedule(")
        append("endTime=$endTime,")
        append("eventFilter=$eventFilter,")
        append("frequency=$frequency,")
        append("isLocalTime=$isLocalTime,")
        append("quietTime=$quietTime,")
        append("startTime=$startTime,")
        append("timezone=$timezone")
        append(")")
    }

    /**
     * Null properties count as 0, and each step multiplies by 31 before adding the next hash, so
     * field order matters. When every property is null the result is 0. Any property added to
     * equals must be added here too.
     */
    override fun hashCode(): kotlin.Int {
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (eventFilter?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (isLocalTime?.hashCode() ?: 0)
        result = 31 * result + (quietTime?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class is compared rather than an is-check. The nested eventFilter and
        // quietTime are compared through their own equals.
        if (other == null || this::class != other::class) return false

        other as Schedule

        if (endTime != other.endTime) return false
        if (eventFilter != other.eventFilter) return false
        if (frequency != other.frequency) return false
        if (isLocalTime != other.isLocalTime) return false
        if (quietTime != other.quietTime) return false
        if (startTime != other.startTime) return false
        if (timezone != other.timezone) return false

        return true
    }

    /**
     * The builder starts filled from this instance, so the block only overrides what it assigns,
     * and the default empty block gives a copy equal to the original. Nested objects are shared by
     * reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.Schedule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
          Specifies the scheduled time when a campaign ends.
         */
        public var endTime: kotlin.String? = null
        /**
          Specifies the dimension settings for an event-based schedule.
         */
        public var eventFilter: aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter? = null
        /**
          Specifies how often a campaign runs.
         */
        public var frequency: aws.sdk.kotlin.services.pinpoint.model.Frequency? = null
        /**
          Specifies whether the start and end times for a campaign schedule use each recipient's local time. To base the schedule on each recipient's local time, set this value to true.
         */
        public var isLocalTime: kotlin.Boolean? = null
        /**
          Specifies the default quiet time for a campaign. This setting applies to campaigns that use a fixed time to deliver messages to participants.
         */
        public var quietTime: aws.sdk.kotlin.services.pinpoint.model.QuietTime? = null
        /**
          Specifies the scheduled time when a campaign begins.
         */
        public var startTime: kotlin.String? = null
        /**
          Specifies the starting time zone for a campaign schedule. This value determines the time zone that Amazon Pinpoint applies to the schedule, depending on the value that you provide for the **IsLocalTime** property:
           *  If **IsLocalTime** is specified as **false**, the schedule uses the specified time zone.
           *  If **IsLocalTime** is specified as **true**, each recipient's local, geographic time zone overrides the specified time zone, wherever possible.
         */
        public var timezone: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call this constructor while it stays
        // out of the public API.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.Schedule) : this() {
            this.endTime = x.endTime
            this.eventFilter = x.eventFilter
            this.frequency = x.frequency
            this.isLocalTime = x.isLocalTime
            this.quietTime = x.quietTime
            this.startTime = x.startTime
            this.timezone = x.timezone
        }

        // No property is required, so building with nothing set yields an all-null Schedule.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.Schedule = Schedule(this)

        // Replaces any existing eventFilter with a freshly built one rather than merging earlier
        // values. The quietTime helper below behaves the same way.
        public inline fun eventFilter(block: aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter.Builder.() -> kotlin.Unit) {
            this.eventFilter = aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter(block)
        }

        public inline fun quietTime(block: aws.sdk.kotlin.services.pinpoint.model.QuietTime.Builder.() -> kotlin.Unit) {
            this.quietTime = aws.sdk.kotlin.services.pinpoint.model.QuietTime(block)
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
