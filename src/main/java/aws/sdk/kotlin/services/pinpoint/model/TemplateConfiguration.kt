/*
 * Immutable value with one optional Template slot per channel: email, in-app, push, SMS and voice.
 * Because Template has no fields and all its instances are equal, a configuration's identity comes
 * down to which slots are filled, and equals, hashCode and toString all follow that. Instances are
 * made through the invoke DSL or copy.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class TemplateConfiguration private constructor(builder: Builder) {
    /**
     * Each slot is independent and nullable; setting one says nothing about the others.
     */
    val emailTemplate: Template? = builder.emailTemplate
    val inAppTemplate: Template? = builder.inAppTemplate
    val pushTemplate: Template? = builder.pushTemplate
    val smsTemplate: Template? = builder.smsTemplate
    val voiceTemplate: Template? = builder.voiceTemplate

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateConfiguration(")
        append("emailTemplate=$emailTemplate,")
        append("inAppTemplate=$inAppTemplate,")
        append("pushTemplate=$pushTemplate,")
        append("smsTemplate=$smsTemplate,")
        append("voiceTemplate=$voiceTemplate")
        append(")")
    }

    /**
     * Every non-null Template hashes to the same class hash h, so with only emailTemplate set the
     * result is h * 31^4, and with only voiceTemplate set it is h.
     */
    override fun hashCode(): Int {
        var result = emailTemplate?.hashCode() ?: 0
        result = 31 * result + (inAppTemplate?.hashCode() ?: 0)
        result = 31 * result + (pushTemplate?.hashCode() ?: 0)
        result = 31 * result + (smsTemplate?.hashCode() ?: 0)
        result = 31 * result + (voiceTemplate?.hashCode() ?: 0)
        return result
    }

    /**
     * Two configurations with Template instances in the same slots are equal even when those
     * instances are different objects, since Template.equals compares only the class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TemplateConfiguration

        if (emailTemplate != other.emailTemplate) return false
        if (inAppTemplate != other.inAppTemplate) return false
        if (pushTemplate != other.pushTemplate) return false
        if (smsTemplate != other.smsTemplate) return false
        if (voiceTemplate != other.voiceTemplate) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var emailTemplate: Template? = null
        var inAppTemplate: Template? = null
        var pushTemplate: Template? = null
        var smsTemplate: Template? = null
        var voiceTemplate: Template? = null

        @PublishedApi
        internal constructor()

        // Seeds all five slots from the source, sharing the same Template objects.
        @PublishedApi
        internal constructor(x: TemplateConfiguration) : this() {
            this.emailTemplate = x.emailTemplate
            this.inAppTemplate = x.inAppTemplate
            this.pushTemplate = x.pushTemplate
            this.smsTemplate = x.smsTemplate
            this.voiceTemplate = x.voiceTemplate
        }

        @PublishedApi
        internal fun build(): TemplateConfiguration = TemplateConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
