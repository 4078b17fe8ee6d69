/*
 * Wraps the one optional result object of the journey date-range KPI call in an immutable holder.
 * Instances come from the companion invoke block or from copy, and both go through the nested
 * Builder and its build. Equality and hashing depend only on the wrapped object, so two holders
 * that both carry null compare equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetJourneyDateRangeKpiResponse private constructor(builder: Builder) {
    val journeyDateRangeKpiResponse: JourneyDateRangeKpiResponse? = builder.journeyDateRangeKpiResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetJourneyDateRangeKpiResponse(")
        append("journeyDateRangeKpiResponse=$journeyDateRangeKpiResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null wrapped value hashes to 0; otherwise the result is that object's own hash.
        var result = journeyDateRangeKpiResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetJourneyDateRangeKpiResponse

        if (journeyDateRangeKpiResponse != other.journeyDateRangeKpiResponse) return false

        return true
    }

    /**
     * The new Builder receives the same wrapped reference, so the copy and the original share one
     * nested object unless the block assigns another.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var journeyDateRangeKpiResponse: JourneyDateRangeKpiResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetJourneyDateRangeKpiResponse) : this() {
            this.journeyDateRangeKpiResponse = x.journeyDateRangeKpiResponse
        }

        @PublishedApi
        internal fun build(): GetJourneyDateRangeKpiResponse = GetJourneyDateRangeKpiResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
