/*
 * Immutable container of nine independent, optional per-channel message settings, from admMessage
 * through voiceMessage, any subset of which may be null. It is assembled through a mutable
 * Builder: the companion invoke applies a DSL block to an empty Builder, and copy applies it to
 * one pre-filled from this instance. build hands the Builder to the private constructor, which
 * reads every field once. equals, hashCode and toString all walk the fields in the same
 * declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DirectMessageConfiguration private constructor(builder: Builder) {
    val admMessage: AdmMessage? = builder.admMessage
    val apnsMessage: ApnsMessage? = builder.apnsMessage
    val baiduMessage: BaiduMessage? = builder.baiduMessage
    /**
     * defaultMessage and defaultPushNotificationMessage are field-less types in this package whose
     * instances all compare equal, so for these two only presence versus null affects equality.
     */
    val defaultMessage: DefaultMessage? = builder.defaultMessage
    val defaultPushNotificationMessage: DefaultPushNotificationMessage? = builder.defaultPushNotificationMessage
    val emailMessage: EmailMessage? = builder.emailMessage
    val gcmMessage: GcmMessage? = builder.gcmMessage
    val smsMessage: SmsMessage? = builder.smsMessage
    val voiceMessage: VoiceMessage? = builder.voiceMessage

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Lists every field and prints null for unset ones, so the output shows which message settings
     * were provided.
     */
    override fun toString(): String = buildString {
        append("DirectMessageConfiguration(")
        append("admMessage=$admMessage,")
        append("apnsMessage=$apnsMessage,")
        append("baiduMessage=$baiduMessage,")
        append("defaultMessage=$defaultMessage,")
        append("defaultPushNotificationMessage=$defaultPushNotificationMessage,")
        append("emailMessage=$emailMessage,")
        append("gcmMessage=$gcmMessage,")
        append("smsMessage=$smsMessage,")
        append("voiceMessage=$voiceMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds nine hashes with multiplier 31, counting null as 0; for example, only smsMessage
        // set with hash s gives 31 * s, because only voiceMessage follows it.
        var result = admMessage?.hashCode() ?: 0
        result = 31 * result + (apnsMessage?.hashCode() ?: 0)
        result = 31 * result + (baiduMessage?.hashCode() ?: 0)
        result = 31 * result + (defaultMessage?.hashCode() ?: 0)
        result = 31 * result + (defaultPushNotificationMessage?.hashCode() ?: 0)
        result = 31 * result + (emailMessage?.hashCode() ?: 0)
        result = 31 * result + (gcmMessage?.hashCode() ?: 0)
        result = 31 * result + (smsMessage?.hashCode() ?: 0)
        result = 31 * result + (voiceMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DirectMessageConfiguration

        // Stops at the first differing field; all nine must match for equality, with null equal
        // only to null.
        if (admMessage != other.admMessage) return false
        if (apnsMessage != other.apnsMessage) return false
        if (baiduMessage != other.baiduMessage) return false
        if (defaultMessage != other.defaultMessage) return false
        if (defaultPushNotificationMessage != other.defaultPushNotificationMessage) return false
        if (emailMessage != other.emailMessage) return false
        if (gcmMessage != other.gcmMessage) return false
        if (smsMessage != other.smsMessage) return false
        if (voiceMessage != other.voiceMessage) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var admMessage: AdmMessage? = null
        var apnsMessage: ApnsMessage? = null
        var baiduMessage: BaiduMessage? = null
        var defaultMessage: DefaultMessage? = null
        var defaultPushNotificationMessage: DefaultPushNotificationMessage? = null
        var emailMessage: EmailMessage? = null
        var gcmMessage: GcmMessage? = null
        var smsMessage: SmsMessage? = null
        var voiceMessage: VoiceMessage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DirectMessageConfiguration) : this() {
            // Copies every field so copy with an empty block yields an equal configuration.
            this.admMessage = x.admMessage
            this.apnsMessage = x.apnsMessage
            this.baiduMessage = x.baiduMessage
            this.defaultMessage = x.defaultMessage
            this.defaultPushNotificationMessage = x.defaultPushNotificationMessage
            this.emailMessage = x.emailMessage
            this.gcmMessage = x.gcmMessage
            this.smsMessage = x.smsMessage
            this.voiceMessage = x.voiceMessage
        }

        // Any combination of set and unset fields is accepted, including all nine null.
        @PublishedApi
        internal fun build(): DirectMessageConfiguration = DirectMessageConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
