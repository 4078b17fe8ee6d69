/*
 * Holds a read-only snapshot of an email channel's settings and status, with sixteen nullable
 * properties where null means the value was never set. Instances come only from the nested
 * Builder: the companion invoke and copy both fill a Builder through a lambda and then call build,
 * which hands the Builder to the private constructor. toString, hashCode and equals all walk the
 * same sixteen properties in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor reads each Builder property once, so changing the Builder after build leaves
 * this object as it was.
 */
class EmailChannelResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val configurationSet: String? = builder.configurationSet
    val creationDate: String? = builder.creationDate
    val enabled: Boolean? = builder.enabled
    val fromAddress: String? = builder.fromAddress
    val hasCredential: Boolean? = builder.hasCredential
    val id: String? = builder.id
    val identity: String? = builder.identity
    val isArchived: Boolean? = builder.isArchived
    val lastModifiedBy: String? = builder.lastModifiedBy
    val lastModifiedDate: String? = builder.lastModifiedDate
    val messagesPerSecond: Int? = builder.messagesPerSecond
    val orchestrationSendingRoleArn: String? = builder.orchestrationSendingRoleArn
    val platform: String? = builder.platform
    val roleArn: String? = builder.roleArn
    val version: Int? = builder.version

    companion object {
        /**
         * Supports the form EmailChannelResponse { id = ... }: a fresh Builder starts with every
         * property null, the block sets some of them, and build freezes the result, so any
         * property the block skips stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Prints every property, with nulls shown as the text null, separated by commas; only the last
     * entry lacks a trailing comma, so a property added here has to keep that ending.
     */
    override fun toString(): String = buildString {
        append("EmailChannelResponse(")
        append("applicationId=$applicationId,")
        append("configurationSet=$configurationSet,")
        append("creationDate=$creationDate,")
        append("enabled=$enabled,")
        append("fromAddress=$fromAddress,")
        append("hasCredential=$hasCredential,")
        append("id=$id,")
        append("identity=$identity,")
        append("isArchived=$isArchived,")
        append("lastModifiedBy=$lastModifiedBy,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("messagesPerSecond=$messagesPerSecond,")
        append("orchestrationSendingRoleArn=$orchestrationSendingRoleArn,")
        append("platform=$platform,")
        append("roleArn=$roleArn,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds the field hashes in declaration order, multiplying by 31 at each step and using 0 for
     * null. With only enabled = true (hash 1231) and version = 2 set, the result is 1231·31^12 +
     * 2, wrapped into Int range because the arithmetic overflows silently. It must cover the same
     * properties as equals so that equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (configurationSet?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (fromAddress?.hashCode() ?: 0)
        result = 31 * result + (hasCredential?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (isArchived?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (messagesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (orchestrationSendingRoleArn?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as EmailChannelResponse

        // == on these nullable values treats two nulls as equal and null against a value as
        // unequal; the first difference returns false.
        if (applicationId != other.applicationId) return false
        if (configurationSet != other.configurationSet) return false
        if (creationDate != other.creationDate) return false
        if (enabled != other.enabled) return false
        if (fromAddress != other.fromAddress) return false
        if (hasCredential != other.hasCredential) return false
        if (id != other.id) return false
        if (identity != other.identity) return false
        if (isArchived != other.isArchived) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (messagesPerSecond != other.messagesPerSecond) return false
        if (orchestrationSendingRoleArn != other.orchestrationSendingRoleArn) return false
        if (platform != other.platform) return false
        if (roleArn != other.roleArn) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Starts a Builder pre-filled from this instance, runs the block, and builds a new object;
     * with the default empty block the result equals this one but is a separate instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var configurationSet: String? = null
        var creationDate: String? = null
        var enabled: Boolean? = null
        var fromAddress: String? = null
        var hasCredential: Boolean? = null
        var id: String? = null
        var identity: String? = null
        var isArchived: Boolean? = null
        var lastModifiedBy: String? = null
        var lastModifiedDate: String? = null
        var messagesPerSecond: Int? = null
        var orchestrationSendingRoleArn: String? = null
        var platform: String? = null
        var roleArn: String? = null
        var version: Int? = null

        // Internal yet PublishedApi because the public inline invoke and copy are expanded in the
        // caller's code, which must be able to reach these members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmailChannelResponse) : this() {
            this.applicationId = x.applicationId
            this.configurationSet = x.configurationSet
            this.creationDate = x.creationDate
            this.enabled = x.enabled
            this.fromAddress = x.fromAddress
            this.hasCredential = x.hasCredential
            this.id = x.id
            this.identity = x.identity
            this.isArchived = x.isArchived
            this.lastModifiedBy = x.lastModifiedBy
            this.lastModifiedDate = x.lastModifiedDate
            this.messagesPerSecond = x.messagesPerSecond
            this.orchestrationSendingRoleArn = x.orchestrationSendingRoleArn
            this.platform = x.platform
            this.roleArn = x.roleArn
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): EmailChannelResponse = EmailChannelResponse(this)

        // Returns the same Builder with nothing checked or changed.
        internal fun correctErrors(): Builder = this
    }
}
