package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies settings for a holdout activity of a campaign.
 */
public class HoldoutActivity private constructor(builder: Builder) {
    /**
     * The ID of the next activity to schedule for the holdout activity.
     */
    public val nextActivity: kotlin.String? = builder.nextActivity
    /**
     * The percentage of participants to exclude from the campaign treatment.
     */
    public val percentage: kotlin.Int? = builder.percentage

    public companion object {
        /**
         * Lets callers write HoldoutActivity { percentage = 10 }; build runs after the block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HoldoutActivity(")
        append("nextActivity=$nextActivity,")
        append("percentage=$percentage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextActivity?.hashCode() ?: 0
        // An Int's hash is its own value, so it is added directly. A null percentage hashes like
        // 0, but equals still tells them apart.
        result = 31 * result + (percentage ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HoldoutActivity

        if (nextActivity != other.nextActivity) return false
        // Compares boxed values; null equals only null.
        if (percentage != other.percentage) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but separate instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID of the next activity to schedule for the holdout activity.
         */
        public var nextActivity: kotlin.String? = null
        /**
         * The percentage of participants to exclude from the campaign treatment.
         */
        public var percentage: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity) : this() {
            this.nextActivity = x.nextActivity
            this.percentage = x.percentage
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity = HoldoutActivity(this)

        // No field is required or defaulted, so unset values stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
