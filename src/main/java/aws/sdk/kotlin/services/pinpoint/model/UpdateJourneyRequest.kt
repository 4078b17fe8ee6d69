/*
 * Carries the three inputs of a journey update: two string identifiers and a nested
 * WriteJourneyRequest body. All three are nullable and fixed once the object is built. Values
 * travel from a lambda applied to a Builder, through build, into the private constructor. copy
 * starts that Builder from an existing request instead of from nulls. equals, hashCode and
 * toString walk the same three fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateJourneyRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val journeyId: String? = builder.journeyId
    val writeJourneyRequest: WriteJourneyRequest? = builder.writeJourneyRequest

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateJourneyRequest(")
        append("applicationId=$applicationId,")
        append("journeyId=$journeyId,")
        append("writeJourneyRequest=$writeJourneyRequest")
        append(")")
    }

    /**
     * Folds the fields left to right with multiplier 31 and treats null as 0. With only
     * applicationId = "a", the result goes 97, then 3007, then 93217, so reordering these lines
     * changes every hash.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (writeJourneyRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateJourneyRequest

        if (applicationId != other.applicationId) return false
        if (journeyId != other.journeyId) return false
        if (writeJourneyRequest != other.writeJourneyRequest) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var journeyId: String? = null
        var writeJourneyRequest: WriteJourneyRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateJourneyRequest) : this() {
            this.applicationId = x.applicationId
            this.journeyId = x.journeyId
            this.writeJourneyRequest = x.writeJourneyRequest
        }

        // build performs no checks, so a request whose identifiers are null is still produced and
        // returned.
        @PublishedApi
        internal fun build(): UpdateJourneyRequest = UpdateJourneyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
