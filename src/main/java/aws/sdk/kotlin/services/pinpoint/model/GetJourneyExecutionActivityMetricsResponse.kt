/*
 * Wraps the optional metrics result of the journey activity call in an immutable holder. Both the
 * companion invoke block and copy create the nested Builder, let the caller set its single
 * property and then call build. Equality and hashing look only at the wrapped object, so two
 * holders carrying null are equal and hash to 0.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetJourneyExecutionActivityMetricsResponse private constructor(builder: Builder) {
    val journeyExecutionActivityMetricsResponse: JourneyExecutionActivityMetricsResponse? = builder.journeyExecutionActivityMetricsResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetJourneyExecutionActivityMetricsResponse(")
        append("journeyExecutionActivityMetricsResponse=$journeyExecutionActivityMetricsResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Yields 0 for a null wrapped value, else that object's hash.
        var result = journeyExecutionActivityMetricsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetJourneyExecutionActivityMetricsResponse

        // Delegates to the wrapped object's own equals, so how deep this comparison goes depends
        // on that type.
        if (journeyExecutionActivityMetricsResponse != other.journeyExecutionActivityMetricsResponse) return false

        return true
    }

    /**
     * The Builder is seeded with the same wrapped reference; unless the block replaces it,
     * original and copy share one object.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var journeyExecutionActivityMetricsResponse: JourneyExecutionActivityMetricsResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetJourneyExecutionActivityMetricsResponse) : this() {
            this.journeyExecutionActivityMetricsResponse = x.journeyExecutionActivityMetricsResponse
        }

        @PublishedApi
        internal fun build(): GetJourneyExecutionActivityMetricsResponse = GetJourneyExecutionActivityMetricsResponse(this)

        // Returns this builder as it is.
        internal fun correctErrors(): Builder = this
    }
}
