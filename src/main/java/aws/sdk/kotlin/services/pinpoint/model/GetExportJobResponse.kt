/*
 * Wraps one optional ExportJobResponse in an immutable object; the Builder, filled by the lambda
 * given to invoke or copy, is the only route to the private constructor via build().
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetExportJobResponse private constructor(builder: Builder) {
    val exportJobResponse: ExportJobResponse? = builder.exportJobResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExportJobResponse(")
        append("exportJobResponse=$exportJobResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Null yields 0, keeping hashCode in step with equals for two absent values.
        var result = exportJobResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any object whose runtime class differs, before the cast runs.
        if (javaClass != other?.javaClass) return false

        other as GetExportJobResponse

        if (exportJobResponse != other.exportJobResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var exportJobResponse: ExportJobResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExportJobResponse) : this() {
            this.exportJobResponse = x.exportJobResponse
        }

        @PublishedApi
        internal fun build(): GetExportJobResponse = GetExportJobResponse(this)

        // Returns the builder itself without altering exportJobResponse.
        internal fun correctErrors(): Builder = this
    }
}
