/*
 * A request value that pairs an application id with a WriteJourneyRequest and is created as an
 * immutable value through its nested Builder. Both fields may be null after build, since
 * construction only copies the builder's values.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateJourneyRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val writeJourneyRequest: WriteJourneyRequest? = builder.writeJourneyRequest

    companion object {
        /**
         * Lets callers write CreateJourneyRequest { applicationId = id }: a fresh Builder runs the
         * lambda, and build then creates the instance.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateJourneyRequest(")
        append("applicationId=$applicationId,")
        append("writeJourneyRequest=$writeJourneyRequest")
        append(")")
    }

    override fun hashCode(): Int {
        // If applicationId hashes to a and writeJourneyRequest to b, the result is 31 * a + b,
        // with each null counted as 0.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (writeJourneyRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateJourneyRequest

        if (applicationId != other.applicationId) return false
        if (writeJourneyRequest != other.writeJourneyRequest) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var writeJourneyRequest: WriteJourneyRequest? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from an existing request so that copy starts from its values.
        @PublishedApi
        internal constructor(x: CreateJourneyRequest) : this() {
            this.applicationId = x.applicationId
            this.writeJourneyRequest = x.writeJourneyRequest
        }

        @PublishedApi
        internal fun build(): CreateJourneyRequest = CreateJourneyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
