/*
 * Wraps one optional ActivitiesResponse in an immutable object; invoke and copy both fill a
 * Builder through a lambda and call build(), which is the only path to the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetCampaignActivitiesResponse private constructor(builder: Builder) {
    val activitiesResponse: ActivitiesResponse? = builder.activitiesResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCampaignActivitiesResponse(")
        append("activitiesResponse=$activitiesResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Null activitiesResponse hashes to 0, consistent with equals treating two nulls as equal.
        var result = activitiesResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checking javaClass rather than using is means only objects of exactly this class can
        // match.
        if (javaClass != other?.javaClass) return false

        other as GetCampaignActivitiesResponse

        if (activitiesResponse != other.activitiesResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var activitiesResponse: ActivitiesResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCampaignActivitiesResponse) : this() {
            this.activitiesResponse = x.activitiesResponse
        }

        @PublishedApi
        internal fun build(): GetCampaignActivitiesResponse = GetCampaignActivitiesResponse(this)

        // Hands back the same builder with activitiesResponse untouched.
        internal fun correctErrors(): Builder = this
    }
}
