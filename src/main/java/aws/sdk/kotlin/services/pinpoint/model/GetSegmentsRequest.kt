/*
 * Holds the optional parameters of a request that lists the segments of an application, with
 * pageSize and token for paging. The nested Builder gathers them through the companion invoke
 * block or copy, and build hands it to the private constructor, which reads each property into a
 * read-only field. toString, equals and hashCode use the three fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSegmentsRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    /**
     * Page size is carried as text, so a limit such as 100 is passed as "100".
     */
    val pageSize: String? = builder.pageSize
    val token: String? = builder.token

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSegmentsRequest(")
        append("applicationId=$applicationId,")
        append("pageSize=$pageSize,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds applicationId, pageSize and token as 31 * result + hash with null as 0;
        // applicationId hashing to a and pageSize to p with token null gives 961a + 31p.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetSegmentsRequest

        if (applicationId != other.applicationId) return false
        if (pageSize != other.pageSize) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Seeds a Builder from this request, applies the block, then builds a new instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var pageSize: String? = null
        var token: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSegmentsRequest) : this() {
            this.applicationId = x.applicationId
            // Copies all three values from x so copy keeps the ones the block does not set.
            this.pageSize = x.pageSize
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): GetSegmentsRequest = GetSegmentsRequest(this)

        // Returns the builder as it is.
        internal fun correctErrors(): Builder = this
    }
}
