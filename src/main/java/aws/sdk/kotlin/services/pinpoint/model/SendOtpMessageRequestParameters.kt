/*
 * Gathers eleven optional settings into an immutable object built through Builder: three Int
 * values (allowedAttempts, codeLength, validityPeriod) and eight strings. No field is checked
 * here, and ranges, formats and required combinations are not enforced by this code. A value such
 * as a negative codeLength therefore passes through unchanged.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SendOtpMessageRequestParameters private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once at construction, so later changes to that
     * builder do not reach this instance.
     */
    val allowedAttempts: Int? = builder.allowedAttempts
    val brandName: String? = builder.brandName
    val channel: String? = builder.channel
    val codeLength: Int? = builder.codeLength
    val destinationIdentity: String? = builder.destinationIdentity
    val entityId: String? = builder.entityId
    val language: String? = builder.language
    val originationIdentity: String? = builder.originationIdentity
    val referenceId: String? = builder.referenceId
    val templateId: String? = builder.templateId
    val validityPeriod: Int? = builder.validityPeriod

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, null ones included as name=null, separated by commas
     * with no spaces.
     */
    override fun toString(): String = buildString {
        append("SendOtpMessageRequestParameters(")
        append("allowedAttempts=$allowedAttempts,")
        append("brandName=$brandName,")
        append("channel=$channel,")
        append("codeLength=$codeLength,")
        append("destinationIdentity=$destinationIdentity,")
        append("entityId=$entityId,")
        append("language=$language,")
        append("originationIdentity=$originationIdentity,")
        append("referenceId=$referenceId,")
        append("templateId=$templateId,")
        append("validityPeriod=$validityPeriod")
        append(")")
    }

    override fun hashCode(): Int {
        // allowedAttempts = 3 with all else null gives 3, then 93 after brandName and 2883 after
        // channel. Each of the eight later fields multiplies by 31 again, wrapping on Int
        // overflow.
        var result = allowedAttempts?.hashCode() ?: 0
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (codeLength?.hashCode() ?: 0)
        result = 31 * result + (destinationIdentity?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (originationIdentity?.hashCode() ?: 0)
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (validityPeriod?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares field by field in declaration order and returns at the first mismatch. Strings
        // compare by content and case, so language values that differ only in letter case are
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as SendOtpMessageRequestParameters

        if (allowedAttempts != other.allowedAttempts) return false
        if (brandName != other.brandName) return false
        if (channel != other.channel) return false
        if (codeLength != other.codeLength) return false
        if (destinationIdentity != other.destinationIdentity) return false
        if (entityId != other.entityId) return false
        if (language != other.language) return false
        if (originationIdentity != other.originationIdentity) return false
        if (referenceId != other.referenceId) return false
        if (templateId != other.templateId) return false
        if (validityPeriod != other.validityPeriod) return false

        return true
    }

    /**
     * Example: params.copy { codeLength = 8 } returns a new object with the other ten fields taken
     * from params, and params itself is left unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var allowedAttempts: Int? = null
        var brandName: String? = null
        var channel: String? = null
        var codeLength: Int? = null
        var destinationIdentity: String? = null
        var entityId: String? = null
        var language: String? = null
        var originationIdentity: String? = null
        var referenceId: String? = null
        var templateId: String? = null
        var validityPeriod: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendOtpMessageRequestParameters) : this() {
            this.allowedAttempts = x.allowedAttempts
            this.brandName = x.brandName
            this.channel = x.channel
            this.codeLength = x.codeLength
            this.destinationIdentity = x.destinationIdentity
            this.entityId = x.entityId
            this.language = x.language
            this.originationIdentity = x.originationIdentity
            this.referenceId = x.referenceId
            this.templateId = x.templateId
            this.validityPeriod = x.validityPeriod
        }

        @PublishedApi
        internal fun build(): SendOtpMessageRequestParameters = SendOtpMessageRequestParameters(this)

        internal fun correctErrors(): Builder = this
    }
}
