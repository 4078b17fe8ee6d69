/*
 * Holds six optional string fields as an immutable value built through a mutable Builder. invoke
 * runs a caller's block on a fresh Builder, and build hands that Builder to the private
 * constructor, which reads each field once, so later changes to the Builder do not reach the built
 * object. copy seeds a Builder with every field of an existing instance before the block runs, so
 * fields the block leaves alone keep their old values. equals, hashCode and toString each cover
 * all six fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EventStream private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val destinationStreamArn: String? = builder.destinationStreamArn
    val externalId: String? = builder.externalId
    val lastModifiedDate: String? = builder.lastModifiedDate
    val lastUpdatedBy: String? = builder.lastUpdatedBy
    val roleArn: String? = builder.roleArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventStream(")
        append("applicationId=$applicationId,")
        append("destinationStreamArn=$destinationStreamArn,")
        append("externalId=$externalId,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("lastUpdatedBy=$lastUpdatedBy,")
        append("roleArn=$roleArn")
        append(")")
    }

    /**
     * Folds the fields as result = 31 * result + h, with 0 for null. With only applicationId = "a"
     * (hash 97), each of the five later fields multiplies by 31, giving 97 * 31^5 = 2777027647,
     * which wraps in Int to -1517939649.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (destinationStreamArn?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedBy?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below; null
        // fields compare equal to each other.
        if (javaClass != other?.javaClass) return false

        other as EventStream

        if (applicationId != other.applicationId) return false
        if (destinationStreamArn != other.destinationStreamArn) return false
        if (externalId != other.externalId) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (lastUpdatedBy != other.lastUpdatedBy) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var destinationStreamArn: String? = null
        var externalId: String? = null
        var lastModifiedDate: String? = null
        var lastUpdatedBy: String? = null
        var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventStream) : this() {
            this.applicationId = x.applicationId
            this.destinationStreamArn = x.destinationStreamArn
            this.externalId = x.externalId
            this.lastModifiedDate = x.lastModifiedDate
            this.lastUpdatedBy = x.lastUpdatedBy
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): EventStream = EventStream(this)

        internal fun correctErrors(): Builder = this
    }
}
