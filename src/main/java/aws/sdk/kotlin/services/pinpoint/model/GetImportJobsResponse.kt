/*
 * Holds one optional ImportJobsResponse in an immutable object; invoke and copy both run a lambda
 * on a Builder and call build(), the only path to the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetImportJobsResponse private constructor(builder: Builder) {
    val importJobsResponse: ImportJobsResponse? = builder.importJobsResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetImportJobsResponse(")
        append("importJobsResponse=$importJobsResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns 0 for a null importJobsResponse, otherwise its hash.
        var result = importJobsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of any other runtime class, or null, give false before the cast.
        if (javaClass != other?.javaClass) return false

        other as GetImportJobsResponse

        if (importJobsResponse != other.importJobsResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var importJobsResponse: ImportJobsResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetImportJobsResponse) : this() {
            // Copies the reference, so the new builder points at the same nested object.
            this.importJobsResponse = x.importJobsResponse
        }

        @PublishedApi
        internal fun build(): GetImportJobsResponse = GetImportJobsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
