/*
 * Describes one channel's stored state as fourteen optional values: eight strings, three Boolean
 * flags and three Int values. Like the other model types here, it is built through Builder and
 * performs no validation. Every field is compared, so two responses that differ only in
 * lastModifiedDate are unequal.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SmsChannelResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val creationDate: String? = builder.creationDate
    /**
     * Each Boolean? has three states, and null (not set) is kept apart from false by both equals
     * and hashCode.
     */
    val enabled: Boolean? = builder.enabled
    val hasCredential: Boolean? = builder.hasCredential
    val id: String? = builder.id
    val isArchived: Boolean? = builder.isArchived
    val lastModifiedBy: String? = builder.lastModifiedBy
    val lastModifiedDate: String? = builder.lastModifiedDate
    val platform: String? = builder.platform
    /**
     * Rates are plain Int? values with no range check, so zero, negative and null are all stored
     * as given.
     */
    val promotionalMessagesPerSecond: Int? = builder.promotionalMessagesPerSecond
    val senderId: String? = builder.senderId
    val shortCode: String? = builder.shortCode
    val transactionalMessagesPerSecond: Int? = builder.transactionalMessagesPerSecond
    val version: Int? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Prints all fourteen fields, unset ones included, so the text names each field even when it
     * holds null.
     */
    override fun toString(): String = buildString {
        append("SmsChannelResponse(")
        append("applicationId=$applicationId,")
        append("creationDate=$creationDate,")
        append("enabled=$enabled,")
        append("hasCredential=$hasCredential,")
        append("id=$id,")
        append("isArchived=$isArchived,")
        append("lastModifiedBy=$lastModifiedBy,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("platform=$platform,")
        append("promotionalMessagesPerSecond=$promotionalMessagesPerSecond,")
        append("senderId=$senderId,")
        append("shortCode=$shortCode,")
        append("transactionalMessagesPerSecond=$transactionalMessagesPerSecond,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // Booleans hash as 1231 for true and 1237 for false, while null adds 0. With only enabled
        // = true, the steps give 0, 0, 1231, then 38161 after hasCredential. Each later field
        // multiplies by 31 again, wrapping on Int overflow.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (hasCredential?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isArchived?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (promotionalMessagesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (senderId?.hashCode() ?: 0)
        result = 31 * result + (shortCode?.hashCode() ?: 0)
        result = 31 * result + (transactionalMessagesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type ends the check here, before the cast on the next line could throw
        // ClassCastException.
        if (javaClass != other?.javaClass) return false

        other as SmsChannelResponse

        if (applicationId != other.applicationId) return false
        if (creationDate != other.creationDate) return false
        if (enabled != other.enabled) return false
        if (hasCredential != other.hasCredential) return false
        if (id != other.id) return false
        if (isArchived != other.isArchived) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (platform != other.platform) return false
        if (promotionalMessagesPerSecond != other.promotionalMessagesPerSecond) return false
        if (senderId != other.senderId) return false
        if (shortCode != other.shortCode) return false
        if (transactionalMessagesPerSecond != other.transactionalMessagesPerSecond) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Example: channel.copy { enabled = false } returns a new response with the other thirteen
     * fields unchanged. The original keeps its value because every property is a val.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var creationDate: String? = null
        var enabled: Boolean? = null
        var hasCredential: Boolean? = null
        var id: String? = null
        var isArchived: Boolean? = null
        var lastModifiedBy: String? = null
        var lastModifiedDate: String? = null
        var platform: String? = null
        var promotionalMessagesPerSecond: Int? = null
        var senderId: String? = null
        var shortCode: String? = null
        var transactionalMessagesPerSecond: Int? = null
        var version: Int? = null

        // This constructor is internal but @PublishedApi, so the inline invoke and copy can reach
        // it from outside the module while other code still cannot call it directly.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SmsChannelResponse) : this() {
            this.applicationId = x.applicationId
            this.creationDate = x.creationDate
            this.enabled = x.enabled
            this.hasCredential = x.hasCredential
            this.id = x.id
            this.isArchived = x.isArchived
            this.lastModifiedBy = x.lastModifiedBy
            this.lastModifiedDate = x.lastModifiedDate
            this.platform = x.platform
            this.promotionalMessagesPerSecond = x.promotionalMessagesPerSecond
            this.senderId = x.senderId
            this.shortCode = x.shortCode
            this.transactionalMessagesPerSecond = x.transactionalMessagesPerSecond
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SmsChannelResponse = SmsChannelResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
