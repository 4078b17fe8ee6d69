/*
 * Holds the optional settings that describe an import job: two Boolean flags, a Format value and
 * several string values that name a role, a storage location, an external ID and a target segment.
 * Values are set on the nested Builder through the companion invoke block or copy, and build
 * passes the Builder to the private constructor, which reads each property once into a read-only
 * field. toString, equals and hashCode all walk the same eight fields in declaration order, so two
 * resources with matching values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ImportJobResource private constructor(builder: Builder) {
    /**
     * Nullable Boolean keeps three states: true, false, and null for a flag that was never set.
     */
    val defineSegment: Boolean? = builder.defineSegment
    val externalId: String? = builder.externalId
    /**
     * Compared and hashed through Format's own equals and hashCode, so those define how two
     * formats match.
     */
    val format: Format? = builder.format
    val registerEndpoints: Boolean? = builder.registerEndpoints
    val roleArn: String? = builder.roleArn
    val s3Url: String? = builder.s3Url
    val segmentId: String? = builder.segmentId
    val segmentName: String? = builder.segmentName

    companion object {
        /**
         * Runs the block on a fresh Builder whose eight properties all start as null, then builds.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportJobResource(")
        append("defineSegment=$defineSegment,")
        append("externalId=$externalId,")
        append("format=$format,")
        append("registerEndpoints=$registerEndpoints,")
        append("roleArn=$roleArn,")
        append("s3Url=$s3Url,")
        append("segmentId=$segmentId,")
        append("segmentName=$segmentName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields as 31 * result + hash with null as 0 and Int overflow wrapping; with
        // only defineSegment set, hashing to d, the seven later fields give d * 31^7.
        var result = defineSegment?.hashCode() ?: 0
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (registerEndpoints?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3Url?.hashCode() ?: 0)
        result = 31 * result + (segmentId?.hashCode() ?: 0)
        result = 31 * result + (segmentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the eight field checks run.
        if (javaClass != other?.javaClass) return false

        other as ImportJobResource

        // Fields are checked in declaration order and the first mismatch returns false, so later
        // fields are not compared.
        if (defineSegment != other.defineSegment) return false
        if (externalId != other.externalId) return false
        if (format != other.format) return false
        if (registerEndpoints != other.registerEndpoints) return false
        if (roleArn != other.roleArn) return false
        if (s3Url != other.s3Url) return false
        if (segmentId != other.segmentId) return false
        if (segmentName != other.segmentName) return false

        return true
    }

    /**
     * Copies all eight values into a new Builder, applies the block's assignments, then builds a
     * new instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var defineSegment: Boolean? = null
        var externalId: String? = null
        var format: Format? = null
        var registerEndpoints: Boolean? = null
        var roleArn: String? = null
        var s3Url: String? = null
        var segmentId: String? = null
        var segmentName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportJobResource) : this() {
            this.defineSegment = x.defineSegment
            this.externalId = x.externalId
            this.format = x.format
            this.registerEndpoints = x.registerEndpoints
            this.roleArn = x.roleArn
            this.s3Url = x.s3Url
            this.segmentId = x.segmentId
            this.segmentName = x.segmentName
        }

        @PublishedApi
        internal fun build(): ImportJobResource = ImportJobResource(this)

        // Returns this same builder and leaves its properties as they are.
        internal fun correctErrors(): Builder = this
    }
}
