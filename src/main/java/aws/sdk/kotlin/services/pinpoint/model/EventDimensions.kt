/*
 * Groups the dimensions of an event: attribute and metric dimensions keyed by name plus an
 * event-type set dimension. Values go into the nested Builder and are frozen by build, and the
 * object compares, hashes and prints by all three properties.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EventDimensions private constructor(builder: Builder) {
    /**
     * Map equality compares keys and then each AttributeDimension or MetricDimension through that
     * type's own equals.
     */
    val attributes: Map<String, AttributeDimension>? = builder.attributes
    val eventType: SetDimension? = builder.eventType
    val metrics: Map<String, MetricDimension>? = builder.metrics

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventDimensions(")
        append("attributes=$attributes,")
        append("eventType=$eventType,")
        append("metrics=$metrics")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only eventType set, the result is 31 times that value's hash, then 31·that
        // + 0 for metrics, i.e. 961 times the eventType hash in Int arithmetic.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventDimensions

        if (attributes != other.attributes) return false
        if (eventType != other.eventType) return false
        if (metrics != other.metrics) return false

        return true
    }

    /**
     * Both maps are shared by reference with the copy unless the block assigns new ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributes: Map<String, AttributeDimension>? = null
        var eventType: SetDimension? = null
        var metrics: Map<String, MetricDimension>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventDimensions) : this() {
            this.attributes = x.attributes
            this.eventType = x.eventType
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): EventDimensions = EventDimensions(this)

        // No-op that hands back the same Builder.
        internal fun correctErrors(): Builder = this
    }
}
