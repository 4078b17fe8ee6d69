/*
 * Request value carrying an optional application ID, made only by running a DSL block on its
 * Builder, either fresh through the companion invoke or pre-filled from an existing request
 * through copy.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetAppRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAppRequest(")
        append("applicationId=$applicationId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0, so two requests with no ID get the same hash and are equal.
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetAppRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    /**
     * For example, copy { applicationId = "b" } on a request with ID "a" returns a new request
     * with "b" and leaves the original unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAppRequest) : this() {
            this.applicationId = x.applicationId
        }

        @PublishedApi
        internal fun build(): GetAppRequest = GetAppRequest(this)

        internal fun correctErrors() = this
    }
}
