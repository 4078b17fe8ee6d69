/*
 * Wraps one optional ApplicationsResponse in an immutable object whose only way in is the Builder,
 * filled by a lambda through invoke or copy and turned into an instance by build().
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAppsResponse private constructor(builder: Builder) {
    val applicationsResponse: ApplicationsResponse? = builder.applicationsResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAppsResponse(")
        append("applicationsResponse=$applicationsResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null applicationsResponse hashes to 0, matching equals, which treats two null values
        // as equal.
        var result = applicationsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Differing runtime classes, or a null argument, return false before the cast below can
        // throw.
        if (javaClass != other?.javaClass) return false

        other as GetAppsResponse

        if (applicationsResponse != other.applicationsResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationsResponse: ApplicationsResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAppsResponse) : this() {
            // Assigns the same reference, so a copy shares the nested ApplicationsResponse with
            // its source.
            this.applicationsResponse = x.applicationsResponse
        }

        @PublishedApi
        internal fun build(): GetAppsResponse = GetAppsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
