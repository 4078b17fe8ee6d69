/*
 * Immutable request with one optional applicationId, constructed only through its Builder because
 * the primary constructor is private. invoke applies a configuration block to a blank Builder;
 * copy applies it to a Builder already holding this applicationId; both then call build.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteEventStreamRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEventStreamRequest(")
        // Prints the raw value, showing null when applicationId was never set.
        append("applicationId=$applicationId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteEventStreamRequest

        // Equality rests solely on applicationId, consistent with hashCode.
        if (applicationId != other.applicationId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEventStreamRequest) : this() {
            // Seeding the Builder here lets copy change only what its block assigns.
            this.applicationId = x.applicationId
        }

        @PublishedApi
        internal fun build(): DeleteEventStreamRequest = DeleteEventStreamRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
