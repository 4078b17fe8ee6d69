/*
 * Holds one activity record as an immutable set of nullable fields, each read once from a Builder
 * when the object is constructed. Callers create an instance through the companion invoke, which
 * runs their block on a fresh Builder and then calls build. They can also use copy, which first
 * fills a Builder from an existing instance. toString, hashCode and equals all walk the same
 * fourteen fields in the same order, so two instances are equal exactly when every field matches.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so a Builder is the only way to create an instance, and no property
 * changes after construction.
 */
class ActivityResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val campaignId: String? = builder.campaignId
    val end: String? = builder.end
    /**
     * The builder's map reference is stored as it is, not duplicated, so a mutable map changed
     * later through another reference would show the change here.
     */
    val executionMetrics: Map<String, String>? = builder.executionMetrics
    val id: String? = builder.id
    val result: String? = builder.result
    val scheduledStart: String? = builder.scheduledStart
    val start: String? = builder.start
    val state: String? = builder.state
    val successfulEndpointCount: Int? = builder.successfulEndpointCount
    val timezonesCompletedCount: Int? = builder.timezonesCompletedCount
    val timezonesTotalCount: Int? = builder.timezonesTotalCount
    val totalEndpointCount: Int? = builder.totalEndpointCount
    val treatmentId: String? = builder.treatmentId

    companion object {
        /**
         * For example, ActivityResponse { id = "a1"; state = "RUNNING" } gives an instance with
         * those two fields set and the other twelve null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Prints the class name, then name=value pairs separated by commas; a null field is printed as
     * the word null.
     */
    override fun toString(): String = buildString {
        append("ActivityResponse(")
        append("applicationId=$applicationId,")
        append("campaignId=$campaignId,")
        append("end=$end,")
        append("executionMetrics=$executionMetrics,")
        append("id=$id,")
        append("result=$result,")
        append("scheduledStart=$scheduledStart,")
        append("start=$start,")
        append("state=$state,")
        append("successfulEndpointCount=$successfulEndpointCount,")
        append("timezonesCompletedCount=$timezonesCompletedCount,")
        append("timezonesTotalCount=$timezonesTotalCount,")
        append("totalEndpointCount=$totalEndpointCount,")
        append("treatmentId=$treatmentId")
        append(")")
    }

    /**
     * Starts from the first field's hash and, for each later field, multiplies by 31 and adds that
     * field's hash, with 0 for null. If only campaignId is set, with hash h, the running value is
     * 0 after the first field and h after the second, then gets multiplied by 31 twelve more
     * times. With every field null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (executionMetrics?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        // this.result is needed because the local variable result shadows the property; a plain
        // result here would add the running total to itself.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (scheduledStart?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (successfulEndpointCount?.hashCode() ?: 0)
        result = 31 * result + (timezonesCompletedCount?.hashCode() ?: 0)
        result = 31 * result + (timezonesTotalCount?.hashCode() ?: 0)
        result = 31 * result + (totalEndpointCount?.hashCode() ?: 0)
        result = 31 * result + (treatmentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class returns false here, so the cast below
        // cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ActivityResponse

        if (applicationId != other.applicationId) return false
        if (campaignId != other.campaignId) return false
        if (end != other.end) return false
        if (executionMetrics != other.executionMetrics) return false
        if (id != other.id) return false
        if (result != other.result) return false
        if (scheduledStart != other.scheduledStart) return false
        if (start != other.start) return false
        if (state != other.state) return false
        if (successfulEndpointCount != other.successfulEndpointCount) return false
        if (timezonesCompletedCount != other.timezonesCompletedCount) return false
        if (timezonesTotalCount != other.timezonesTotalCount) return false
        if (totalEndpointCount != other.totalEndpointCount) return false
        if (treatmentId != other.treatmentId) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance; any field set in the block
     * replaces the copied value.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var campaignId: String? = null
        var end: String? = null
        var executionMetrics: Map<String, String>? = null
        var id: String? = null
        var result: String? = null
        var scheduledStart: String? = null
        var start: String? = null
        var state: String? = null
        var successfulEndpointCount: Int? = null
        var timezonesCompletedCount: Int? = null
        var timezonesTotalCount: Int? = null
        var totalEndpointCount: Int? = null
        var treatmentId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityResponse) : this() {
            this.applicationId = x.applicationId
            this.campaignId = x.campaignId
            this.end = x.end
            this.executionMetrics = x.executionMetrics
            this.id = x.id
            this.result = x.result
            this.scheduledStart = x.scheduledStart
            this.start = x.start
            this.state = x.state
            this.successfulEndpointCount = x.successfulEndpointCount
            this.timezonesCompletedCount = x.timezonesCompletedCount
            this.timezonesTotalCount = x.timezonesTotalCount
            this.totalEndpointCount = x.totalEndpointCount
            this.treatmentId = x.treatmentId
        }

        @PublishedApi
        internal fun build(): ActivityResponse = ActivityResponse(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}
