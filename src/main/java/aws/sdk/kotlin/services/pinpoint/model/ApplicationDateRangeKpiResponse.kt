/*
 * Holds a date-range result with five nullable fields: two timestamps of the runtime Instant type
 * and three strings. Values are staged in a Builder and read once by the private constructor,
 * reached through invoke or copy. equals compares all five fields, and hashCode combines them in
 * the same order so that equal instances hash alike.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.SdkDsl

class ApplicationDateRangeKpiResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    /**
     * Instant fields are compared and hashed through Instant's own equals and hashCode, not as
     * text.
     */
    val endTime: Instant? = builder.endTime
    val kpiName: String? = builder.kpiName
    val nextToken: String? = builder.nextToken
    val startTime: Instant? = builder.startTime

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApplicationDateRangeKpiResponse(")
        append("applicationId=$applicationId,")
        append("endTime=$endTime,")
        append("kpiName=$kpiName,")
        append("nextToken=$nextToken,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
     * null. If only startTime is set, with hash h, the four earlier fields contribute 0 and the
     * result is exactly h, because startTime is the last field.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (kpiName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or any other class fails here, so the cast below always succeeds.
        if (javaClass != other?.javaClass) return false

        other as ApplicationDateRangeKpiResponse

        if (applicationId != other.applicationId) return false
        if (endTime != other.endTime) return false
        if (kpiName != other.kpiName) return false
        if (nextToken != other.nextToken) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * The default empty block returns a new instance equal to this one; fields set in the block
     * override the copied values.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var endTime: Instant? = null
        var kpiName: String? = null
        var nextToken: String? = null
        var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationDateRangeKpiResponse) : this() {
            this.applicationId = x.applicationId
            this.endTime = x.endTime
            this.kpiName = x.kpiName
            this.nextToken = x.nextToken
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): ApplicationDateRangeKpiResponse = ApplicationDateRangeKpiResponse(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}
