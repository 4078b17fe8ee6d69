/*
 * Carries the description of one segment as ten optional values, including nested
 * SegmentDimensions and SegmentGroupList objects whose own equals and hashCode it relies on.
 * Instances are made only through Builder, via the companion invoke or copy. Nothing is validated,
 * so any field may be null.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SegmentResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val arn: String? = builder.arn
    /**
     * creationDate and lastModifiedDate stay plain strings, and equals compares them as text. Two
     * strings that name the same moment in different formats are therefore unequal.
     */
    val creationDate: String? = builder.creationDate
    val dimensions: SegmentDimensions? = builder.dimensions
    val id: String? = builder.id
    val lastModifiedDate: String? = builder.lastModifiedDate
    val name: String? = builder.name
    val segmentGroups: SegmentGroupList? = builder.segmentGroups
    val tags: Map<String, String>? = builder.tags
    /**
     * An absent version is null, which is distinct from 0. In hashCode both add 0, since
     * 0.hashCode() is 0, but equals still tells them apart.
     */
    val version: Int? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SegmentResponse(")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("dimensions=$dimensions,")
        append("id=$id,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("segmentGroups=$segmentGroups,")
        append("tags=$tags,")
        append("version=$version")
        append(")")
    }

    /**
     * Combines the ten fields in declaration order. Reordering these lines changes every hash,
     * while equals keeps its result.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (segmentGroups?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SegmentResponse

        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (dimensions != other.dimensions) return false
        if (id != other.id) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (segmentGroups != other.segmentGroups) return false
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var arn: String? = null
        var creationDate: String? = null
        var dimensions: SegmentDimensions? = null
        var id: String? = null
        var lastModifiedDate: String? = null
        var name: String? = null
        var segmentGroups: SegmentGroupList? = null
        var tags: Map<String, String>? = null
        var version: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SegmentResponse) : this() {
            this.applicationId = x.applicationId
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.dimensions = x.dimensions
            this.id = x.id
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            this.segmentGroups = x.segmentGroups
            this.tags = x.tags
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SegmentResponse = SegmentResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
