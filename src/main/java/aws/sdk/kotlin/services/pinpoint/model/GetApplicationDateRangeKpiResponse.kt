/*
 * Wraps one optional ApplicationDateRangeKpiResponse as an immutable value built through a Builder
 * via invoke or copy. equals, hashCode and toString delegate to that single nested value.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetApplicationDateRangeKpiResponse private constructor(builder: Builder) {
    val applicationDateRangeKpiResponse: ApplicationDateRangeKpiResponse? = builder.applicationDateRangeKpiResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetApplicationDateRangeKpiResponse(")
        append("applicationDateRangeKpiResponse=$applicationDateRangeKpiResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the nested value's hashCode, or 0 when it is absent.
        var result = applicationDateRangeKpiResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetApplicationDateRangeKpiResponse

        // Equality depends on the nested type's own equals; two null values count as equal.
        if (applicationDateRangeKpiResponse != other.applicationDateRangeKpiResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationDateRangeKpiResponse: ApplicationDateRangeKpiResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetApplicationDateRangeKpiResponse) : this() {
            // Takes over the same nested object reference rather than a copy, so copy and the
            // original share it unless the block replaces it.
            this.applicationDateRangeKpiResponse = x.applicationDateRangeKpiResponse
        }

        @PublishedApi
        internal fun build(): GetApplicationDateRangeKpiResponse = GetApplicationDateRangeKpiResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
