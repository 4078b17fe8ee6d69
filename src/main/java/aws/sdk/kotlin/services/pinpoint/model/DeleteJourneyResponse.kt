/*
 * Immutable response holding an optional JourneyResponse, built through its Builder; invoke
 * applies a DSL block to a new Builder, copy applies it to one seeded from this instance, and
 * build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteJourneyResponse private constructor(builder: Builder) {
    val journeyResponse: JourneyResponse? = builder.journeyResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJourneyResponse(")
        append("journeyResponse=$journeyResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Gives 0 for an absent journeyResponse, otherwise its hash, which keeps hashCode aligned
        // with equals.
        var result = journeyResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteJourneyResponse

        if (journeyResponse != other.journeyResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var journeyResponse: JourneyResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteJourneyResponse) : this() {
            // Seeds the Builder so the copy block only needs to set what changes.
            this.journeyResponse = x.journeyResponse
        }

        @PublishedApi
        internal fun build(): DeleteJourneyResponse = DeleteJourneyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
