/*
 * Wraps one optional ImportJobResponse in an immutable object that can only be made through its
 * Builder, filled by the lambda passed to invoke or copy and finished by build().
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetImportJobResponse private constructor(builder: Builder) {
    val importJobResponse: ImportJobResponse? = builder.importJobResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetImportJobResponse(")
        // Inlines the nested object's toString; an absent value prints as null.
        append("importJobResponse=$importJobResponse")
        append(")")
    }

    override fun hashCode(): Int {
        var result = importJobResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetImportJobResponse

        // Delegates to ImportJobResponse's equals; two nulls compare equal.
        if (importJobResponse != other.importJobResponse) return false

        return true
    }

    /**
     * Builds a new object from this one's value plus the block's changes; this instance is not
     * modified.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var importJobResponse: ImportJobResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetImportJobResponse) : this() {
            this.importJobResponse = x.importJobResponse
        }

        @PublishedApi
        internal fun build(): GetImportJobResponse = GetImportJobResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
