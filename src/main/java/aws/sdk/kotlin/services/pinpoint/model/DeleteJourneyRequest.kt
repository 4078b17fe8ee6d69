/*
 * Immutable request pointing at a journey through optional applicationId and journeyId strings,
 * created only via its Builder. The companion invoke builds from a fresh Builder, copy from one
 * pre-filled with this object's ids, and the private constructor takes both values at build time.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteJourneyRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val journeyId: String? = builder.journeyId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJourneyRequest(")
        append("applicationId=$applicationId,")
        append("journeyId=$journeyId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Order-sensitive combine: an applicationId hash a and a journeyId hash j give 31 * a + j,
        // so swapping the ids generally changes the hash.
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteJourneyRequest

        // Both ids must match, with null equal only to null.
        if (applicationId != other.applicationId) return false
        if (journeyId != other.journeyId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var journeyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteJourneyRequest) : this() {
            this.applicationId = x.applicationId
            this.journeyId = x.journeyId
        }

        @PublishedApi
        internal fun build(): DeleteJourneyRequest = DeleteJourneyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
