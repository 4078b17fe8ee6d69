/*
 * Holds an import job's settings as an immutable value of eight nullable fields, each read once
 * from the nested Builder by the private constructor. Instances come from the companion invoke,
 * which fills a fresh Builder, or from copy, which first seeds the Builder with this instance's
 * values. In both cases build is the only path to the constructor. equals, hashCode and toString
 * walk the same eight fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ImportJobRequest private constructor(builder: Builder) {
    val defineSegment: kotlin.Boolean? = builder.defineSegment

    val externalId: kotlin.String? = builder.externalId

    val format: aws.sdk.kotlin.services.pinpoint.model.Format? = builder.format

    val registerEndpoints: kotlin.Boolean? = builder.registerEndpoints

    val roleArn: kotlin.String? = builder.roleArn

    val s3Url: kotlin.String? = builder.s3Url

    val segmentId: kotlin.String? = builder.segmentId

    val segmentName: kotlin.String? = builder.segmentName

    companion object {
        /**
         * Every Builder field starts null, so a block that sets only s3Url yields a request whose
         * other seven fields are null.
         */
        operator fun invoke(block: aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest = aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImportJobRequest(")
        append("defineSegment=${defineSegment},")
        append("externalId=${externalId},")
        append("format=${format},")
        append("registerEndpoints=${registerEndpoints},")
        append("roleArn=${roleArn},")
        append("s3Url=${s3Url},")
        append("segmentId=${segmentId},")
        append("segmentName=${segmentName}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0; a request with every field null hashes to 0.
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

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ImportJobRequest can be equal, and the
        // cast below cannot fail after this check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest

        // == is null-safe here: two nulls match, while a null and a value do not.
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
     * With the default empty block this returns a new instance equal to this one; the receiver
     * itself is never changed.
     */
    fun copy(block: aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest = aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest.Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var defineSegment: kotlin.Boolean? = null

        var externalId: kotlin.String? = null

        var format: aws.sdk.kotlin.services.pinpoint.model.Format? = null

        var registerEndpoints: kotlin.Boolean? = null

        var roleArn: kotlin.String? = null

        var s3Url: kotlin.String? = null

        var segmentId: kotlin.String? = null

        var segmentName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest) : this() {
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
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.ImportJobRequest = ImportJobRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
