/*
 * Holds an immutable pair of optional GPS coordinates and a kilometer range, filled only through
 * the nested mutable Builder. The companion invoke and copy both run a lambda on a Builder and
 * call build, which passes the Builder to the private constructor that reads each field once.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies GPS location-based segmentation settings.
 */
public class GpsPointDimension private constructor(builder: Builder) {
    /**
     * The GPS coordinates to measure distance from.
     */
    public val coordinates: aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates? = builder.coordinates
    /**
     * The range, in kilometers, from the GPS coordinates.
     */
    public val rangeInKilometers: kotlin.Double? = builder.rangeInKilometers

    public companion object {
        /**
         * Fields the block leaves unset stay null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GpsPointDimension(")
        append("coordinates=$coordinates,")
        append("rangeInKilometers=$rangeInKilometers")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = coordinates?.hashCode() ?: 0
        // A null field adds 0, so an instance with both fields null hashes to 0.
        result = 31 * result + (rangeInKilometers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GpsPointDimension

        if (coordinates != other.coordinates) return false
        // Two null ranges match, and a null never matches a value; otherwise boxed Double.equals
        // decides, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!(rangeInKilometers?.equals(other.rangeInKilometers) ?: (other.rangeInKilometers == null))) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block only sets what changes.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The GPS coordinates to measure distance from.
         */
        public var coordinates: aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates? = null
        /**
         * The range, in kilometers, from the GPS coordinates.
         */
        public var rangeInKilometers: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension) : this() {
            this.coordinates = x.coordinates
            this.rangeInKilometers = x.rangeInKilometers
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension = GpsPointDimension(this)

        public fun coordinates(block: aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates.Builder.() -> kotlin.Unit) {
            // Hands the block to the GpsCoordinates companion referenced in GpsPointDimensionKt
            // and stores its result, replacing any earlier coordinates.
            this.coordinates = awsSdkKotlinServicesPinpointModelGpsCoordinatesDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
