/*
 * Holds two optional strings, applicationId and jobId, in an immutable request created through its
 * Builder; invoke begins with both null, copy begins with an existing request's values, and
 * build() snapshots the builder into a new object.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetExportJobRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val jobId: String? = builder.jobId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExportJobRequest(")
        // Fields are comma-separated with no trailing comma; null values print as null.
        append("applicationId=$applicationId,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Mixes applicationId first: with applicationId null and jobId "a" the hash is 97, and
        // swapping them gives 3007.
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetExportJobRequest

        if (applicationId != other.applicationId) return false
        if (jobId != other.jobId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExportJobRequest) : this() {
            // Copies both ids so fields the copy block leaves alone keep their values.
            this.applicationId = x.applicationId
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): GetExportJobRequest = GetExportJobRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
