/*
 * Holds the optional parameters of a request that lists import jobs for one segment of an
 * application, with pageSize and token for paging. The nested Builder gathers the values through
 * the companion invoke block or copy, and build passes it to the private constructor, which reads
 * each property into a read-only field. toString, equals and hashCode all walk the same four
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetSegmentImportJobsRequest private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    /**
     * The page size is text, so a numeric limit such as 10 is passed as "10".
     */
    val pageSize: String? = builder.pageSize
    val segmentId: String? = builder.segmentId
    val token: String? = builder.token

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSegmentImportJobsRequest(")
        append("applicationId=$applicationId,")
        append("pageSize=$pageSize,")
        append("segmentId=$segmentId,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): Int {
        // Applies 31 * result + hash for each field with null as 0; with only applicationId set,
        // hashing to a, the three later fields give a * 31^3.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (segmentId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and any object of a different class before fields are
        // compared.
        if (javaClass != other?.javaClass) return false

        other as GetSegmentImportJobsRequest

        if (applicationId != other.applicationId) return false
        if (pageSize != other.pageSize) return false
        if (segmentId != other.segmentId) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Starts a Builder from this request's values, lets the block override some, then builds a new
     * instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var pageSize: String? = null
        var segmentId: String? = null
        var token: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSegmentImportJobsRequest) : this() {
            this.applicationId = x.applicationId
            this.pageSize = x.pageSize
            this.segmentId = x.segmentId
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): GetSegmentImportJobsRequest = GetSegmentImportJobsRequest(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
