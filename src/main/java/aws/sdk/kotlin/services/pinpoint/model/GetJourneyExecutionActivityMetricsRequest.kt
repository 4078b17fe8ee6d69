/*
 * Holds the optional parameters of a request for the metrics of one activity within a journey,
 * identified by application, journey and activity IDs, plus nextToken and pageSize for paging.
 * Values are set on the nested Builder through the companion invoke block or copy, and build
 * passes that Builder to the private constructor, which copies each property into a read-only
 * field. toString, equals and hashCode walk the same five fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetJourneyExecutionActivityMetricsRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val journeyActivityId: String? = builder.journeyActivityId
    val journeyId: String? = builder.journeyId
    val nextToken: String? = builder.nextToken
    /**
     * Page size is a string, not an integer, so any numeric limit is passed as text.
     */
    val pageSize: String? = builder.pageSize

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetJourneyExecutionActivityMetricsRequest(")
        append("applicationId=$applicationId,")
        append("journeyActivityId=$journeyActivityId,")
        append("journeyId=$journeyId,")
        append("nextToken=$nextToken,")
        append("pageSize=$pageSize")
        append(")")
    }

    override fun hashCode(): Int {
        // Each later field folds in as 31 * result + hash with null as 0; for example
        // applicationId hashing to a and every other field null gives a * 31^4.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (journeyActivityId?.hashCode() ?: 0)
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class keeps a request of any other type from comparing equal,
        // and a null other fails here.
        if (javaClass != other?.javaClass) return false

        other as GetJourneyExecutionActivityMetricsRequest

        if (applicationId != other.applicationId) return false
        if (journeyActivityId != other.journeyActivityId) return false
        if (journeyId != other.journeyId) return false
        if (nextToken != other.nextToken) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    /**
     * Builds a new request from this one's values, with the block able to overwrite any of them
     * before build runs.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var journeyActivityId: String? = null
        var journeyId: String? = null
        var nextToken: String? = null
        var pageSize: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetJourneyExecutionActivityMetricsRequest) : this() {
            this.applicationId = x.applicationId
            this.journeyActivityId = x.journeyActivityId
            this.journeyId = x.journeyId
            this.nextToken = x.nextToken
            this.pageSize = x.pageSize
        }

        @PublishedApi
        internal fun build(): GetJourneyExecutionActivityMetricsRequest = GetJourneyExecutionActivityMetricsRequest(this)

        // Returns this builder without touching its properties.
        internal fun correctErrors(): Builder = this
    }
}
