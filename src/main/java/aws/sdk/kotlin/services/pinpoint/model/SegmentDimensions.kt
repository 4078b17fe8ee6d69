/*
 * Holds an immutable set of optional segment criteria, built only through the nested Builder: the
 * companion invoke and copy both fill a Builder and hand it to the private constructor, which
 * reads each field once. Equality, hashing and text form all walk the same six fields in the same
 * order. A field added to the class must therefore be added to the Builder, the copy constructor,
 * toString, hashCode and equals together.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SegmentDimensions private constructor(builder: Builder) {
    val attributes: Map<String, AttributeDimension>? = builder.attributes
    val behavior: SegmentBehaviors? = builder.behavior
    val demographic: SegmentDemographics? = builder.demographic
    val location: SegmentLocation? = builder.location
    val metrics: Map<String, MetricDimension>? = builder.metrics
    val userAttributes: Map<String, AttributeDimension>? = builder.userAttributes

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentDimensions(")
        append("attributes=$attributes,")
        append("behavior=$behavior,")
        append("demographic=$demographic,")
        append("location=$location,")
        append("metrics=$metrics,")
        append("userAttributes=$userAttributes")
        append(")")
    }

    /**
     * Folds the fields with a multiply-by-31 scheme, and a null field counts as 0. With only
     * behavior set to hash h, the steps give h, 31h, 961h, 29791h and 923521h, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (behavior?.hashCode() ?: 0)
        result = 31 * result + (demographic?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (userAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this rejects null and every other type before the cast below
        // could throw.
        if (javaClass != other?.javaClass) return false

        other as SegmentDimensions

        if (attributes != other.attributes) return false
        if (behavior != other.behavior) return false
        if (demographic != other.demographic) return false
        if (location != other.location) return false
        if (metrics != other.metrics) return false
        if (userAttributes != other.userAttributes) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributes: Map<String, AttributeDimension>? = null
        var behavior: SegmentBehaviors? = null
        var demographic: SegmentDemographics? = null
        var location: SegmentLocation? = null
        var metrics: Map<String, MetricDimension>? = null
        var userAttributes: Map<String, AttributeDimension>? = null

        // @PublishedApi lets the public inline invoke and copy call these internal members from
        // the caller's code; without it those inline bodies would not compile.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentDimensions) : this() {
            this.attributes = x.attributes
            this.behavior = x.behavior
            this.demographic = x.demographic
            this.location = x.location
            this.metrics = x.metrics
            this.userAttributes = x.userAttributes
        }

        @PublishedApi
        internal fun build(): SegmentDimensions = SegmentDimensions(this)

        internal fun correctErrors(): Builder = this
    }
}
