package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies geographical dimension settings for segment criteria.
 *
 * @property country Specifies the country settings for a segment.
 * @property gpsPoint Specifies GPS point settings for a segment.
 */
public class SegmentLocation private constructor(builder: Builder) {
    /**
     * Specifies the country settings for a segment.
     */
    public val country: SetDimension? = builder.country

    /**
     * Specifies GPS point settings for a segment.
     */
    public val gpsPoint: GpsPointDimension? = builder.gpsPoint

    override fun toString(): String = buildString {
        append("SegmentLocation(")
        append("country=$country,")
        append("gpsPoint=$gpsPoint")
        append(")")
    }

    /**
     * Null fields count as 0, so an instance with both fields unset hashes to 0. Uses the same two
     * fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = country?.hashCode() ?: 0
        result = 31 * result + (gpsPoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as SegmentLocation

        if (country != other.country) return false
        if (gpsPoint != other.gpsPoint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentLocation = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Specifies the country settings for a segment.
         */
        public var country: SetDimension? = null

        /**
         * Specifies GPS point settings for a segment.
         */
        public var gpsPoint: GpsPointDimension? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentLocation) : this() {
            this.country = x.country
            this.gpsPoint = x.gpsPoint
        }

        @PublishedApi
        internal fun build(): SegmentLocation = SegmentLocation(this)

        /**
         * Replaces any previously set country instead of merging into it.
         */
        public fun country(block: SetDimension.Builder.() -> Unit) {
            this.country = SetDimension(block)
        }

        public fun gpsPoint(block: GpsPointDimension.Builder.() -> Unit) {
            this.gpsPoint = GpsPointDimension(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
