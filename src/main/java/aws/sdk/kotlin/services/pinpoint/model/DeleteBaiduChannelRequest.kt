/*
 * Wraps one nullable applicationId string in an immutable request made through a Builder DSL.
 * invoke and copy both finish with build, and copy starts from this instance's id. equals,
 * hashCode and toString use only that field, so requests with the same id, or both null, are equal
 * and hash alike.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBaiduChannelRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBaiduChannelRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteBaiduChannelRequest(")
        append("applicationId=$applicationId")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null id hashes to 0, the same as a null field in the other files.
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBaiduChannelRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteBaiduChannelRequest = Builder(this)
        .apply(block)
        .build()

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBaiduChannelRequest) : this() {
            this.applicationId = x.applicationId
        }

        @PublishedApi
        internal fun build(): DeleteBaiduChannelRequest = DeleteBaiduChannelRequest(this)

        // Returns the same builder with no changes, leaving applicationId possibly null.
        internal fun correctErrors(): Builder = this
    }
}
