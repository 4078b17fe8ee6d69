/*
 * Wraps one optional InAppMessagesResponse in an immutable object that is made only through its
 * Builder; invoke and copy fill it via a lambda and build() constructs the result.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetInAppMessagesResponse private constructor(builder: Builder) {
    val inAppMessagesResponse: InAppMessagesResponse? = builder.inAppMessagesResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInAppMessagesResponse(")
        append("inAppMessagesResponse=$inAppMessagesResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // Null gives 0; otherwise the nested object's own hash is returned unchanged.
        var result = inAppMessagesResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; null or other types return false before the cast.
        if (javaClass != other?.javaClass) return false

        other as GetInAppMessagesResponse

        if (inAppMessagesResponse != other.inAppMessagesResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var inAppMessagesResponse: InAppMessagesResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInAppMessagesResponse) : this() {
            // Lets copy() start from the current inAppMessagesResponse reference, which the block
            // may then replace.
            this.inAppMessagesResponse = x.inAppMessagesResponse
        }

        @PublishedApi
        internal fun build(): GetInAppMessagesResponse = GetInAppMessagesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
