/*
 * Holds applicationId, journeyId, a lastEvaluatedTime kept as a string and a string-to-string
 * metrics map in an immutable object that only its nested Builder creates; invoke and copy run the
 * caller's block on a Builder and then build from it.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class JourneyExecutionMetricsResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val journeyId: String? = builder.journeyId
    val lastEvaluatedTime: String? = builder.lastEvaluatedTime
    val metrics: Map<String, String>? = builder.metrics

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Shows all four fields, with the metrics map printed through its own toString.
     */
    override fun toString(): String = buildString {
        append("JourneyExecutionMetricsResponse(")
        append("applicationId=$applicationId,")
        append("journeyId=$journeyId,")
        append("lastEvaluatedTime=$lastEvaluatedTime,")
        append("metrics=$metrics")
        append(")")
    }

    /**
     * With only metrics set, the result equals the map's hash, since the three earlier zeros stay
     * 0 after each times-31 step; an empty map therefore gives 0.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (lastEvaluatedTime?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyExecutionMetricsResponse

        if (applicationId != other.applicationId) return false
        if (journeyId != other.journeyId) return false
        if (lastEvaluatedTime != other.lastEvaluatedTime) return false
        if (metrics != other.metrics) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var journeyId: String? = null
        var lastEvaluatedTime: String? = null
        var metrics: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Copies the four references unchanged, so the metrics map is shared between source and
        // copy.
        @PublishedApi
        internal constructor(x: JourneyExecutionMetricsResponse) : this() {
            this.applicationId = x.applicationId
            this.journeyId = x.journeyId
            this.lastEvaluatedTime = x.lastEvaluatedTime
            this.metrics = x.metrics
        }

        @PublishedApi
        internal fun build(): JourneyExecutionMetricsResponse = JourneyExecutionMetricsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
