/*
 * Wraps the optional collection of export jobs returned for a segment in an immutable holder. The
 * nested Builder, created by the companion invoke block or by copy, sets the single property
 * before build. Equality and hashing depend only on the wrapped object, so holders that both carry
 * null are equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSegmentExportJobsResponse private constructor(builder: Builder) {
    val exportJobsResponse: ExportJobsResponse? = builder.exportJobsResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSegmentExportJobsResponse(")
        append("exportJobsResponse=$exportJobsResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0, otherwise the wrapped object's own hash.
        var result = exportJobsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSegmentExportJobsResponse

        if (exportJobsResponse != other.exportJobsResponse) return false

        return true
    }

    /**
     * Passes the same wrapped reference to the new Builder, so original and copy share it unless
     * the block replaces it.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var exportJobsResponse: ExportJobsResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSegmentExportJobsResponse) : this() {
            this.exportJobsResponse = x.exportJobsResponse
        }

        @PublishedApi
        internal fun build(): GetSegmentExportJobsResponse = GetSegmentExportJobsResponse(this)

        // Returns this builder as it is.
        internal fun correctErrors(): Builder = this
    }
}
