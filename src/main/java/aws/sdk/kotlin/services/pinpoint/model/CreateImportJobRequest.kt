/*
 * A request value that pairs an application id with an ImportJobRequest and is created as an
 * immutable value through its nested Builder. Either field may still be null after build, since
 * build only copies the builder's values and checks nothing.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateImportJobRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val importJobRequest: ImportJobRequest? = builder.importJobRequest

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateImportJobRequest(")
        append("applicationId=$applicationId,")
        append("importJobRequest=$importJobRequest")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only importJobRequest set, the hash equals
        // that object's hash, since 31 * 0 adds nothing.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (importJobRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity is checked first. After that, any object that is not a CreateImportJobRequest,
        // null included, returns false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as CreateImportJobRequest

        if (applicationId != other.applicationId) return false
        if (importJobRequest != other.importJobRequest) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var importJobRequest: ImportJobRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateImportJobRequest) : this() {
            this.applicationId = x.applicationId
            this.importJobRequest = x.importJobRequest
        }

        @PublishedApi
        internal fun build(): CreateImportJobRequest = CreateImportJobRequest(this)

        // Returns this builder unchanged, and build does not call it.
        internal fun correctErrors(): Builder = this
    }
}
