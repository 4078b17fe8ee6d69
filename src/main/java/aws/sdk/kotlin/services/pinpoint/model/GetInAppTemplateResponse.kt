/*
 * Wraps one optional InAppTemplateResponse in an immutable object; the Builder is filled by the
 * lambda given to invoke or copy, and build() is the only way to reach the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetInAppTemplateResponse private constructor(builder: Builder) {
    val inAppTemplateResponse: InAppTemplateResponse? = builder.inAppTemplateResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInAppTemplateResponse(")
        append("inAppTemplateResponse=$inAppTemplateResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null inAppTemplateResponse yields 0, matching equals, where two nulls are equal.
        var result = inAppTemplateResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetInAppTemplateResponse

        if (inAppTemplateResponse != other.inAppTemplateResponse) return false

        return true
    }

    /**
     * With no block, copy returns a distinct object equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var inAppTemplateResponse: InAppTemplateResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInAppTemplateResponse) : this() {
            this.inAppTemplateResponse = x.inAppTemplateResponse
        }

        @PublishedApi
        internal fun build(): GetInAppTemplateResponse = GetInAppTemplateResponse(this)

        // Hands back the builder untouched, with inAppTemplateResponse as set.
        internal fun correctErrors(): Builder = this
    }
}
