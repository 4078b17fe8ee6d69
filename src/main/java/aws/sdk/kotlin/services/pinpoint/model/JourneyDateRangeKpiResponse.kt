package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class JourneyDateRangeKpiResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val journeyId: String? = builder.journeyId
    val kpiName: String? = builder.kpiName
    val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JourneyDateRangeKpiResponse(")
        append("applicationId=$applicationId,")
        append("journeyId=$journeyId,")
        append("kpiName=$kpiName,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (kpiName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyDateRangeKpiResponse

        if (applicationId != other.applicationId) return false
        if (journeyId != other.journeyId) return false
        if (kpiName != other.kpiName) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var journeyId: String? = null
        var kpiName: String? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JourneyDateRangeKpiResponse) : this() {
            this.applicationId = x.applicationId
            this.journeyId = x.journeyId
            this.kpiName = x.kpiName
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): JourneyDateRangeKpiResponse = JourneyDateRangeKpiResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
