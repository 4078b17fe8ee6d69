package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Provides information about the status and settings of the APNs (Apple Push Notification service) channel for an application.
 */
public class ApnsChannelResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application that the APNs channel applies to.
     */
    public val applicationId: kotlin.String? = builder.applicationId
    /**
     * The date and time when the APNs channel was enabled.
     */
    public val creationDate: kotlin.String? = builder.creationDate
    /**
     * The default authentication method that's used to connect to APNs for this channel.
     */
    public val defaultAuthenticationMethod: kotlin.String? = builder.defaultAuthenticationMethod
    /**
     * Specifies whether the APNs channel is enabled for the application.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val hasCredential: kotlin.Boolean? = builder.hasCredential
    /**
     * Specifies whether the APNs channel is configured to communicate with APNs by using APNs tokens.
     */
    public val hasTokenKey: kotlin.Boolean? = builder.hasTokenKey
    public val id: kotlin.String? = builder.id
    /**
     * Specifies whether the APNs channel is archived.
     */
    public val isArchived: kotlin.Boolean? = builder.isArchived
    /**
     * The user who last modified the APNs channel.
     */
    public val lastModifiedBy: kotlin.String? = builder.lastModifiedBy
    /**
     * The date and time when the APNs channel was last modified.
     */
    public val lastModifiedDate: kotlin.String? = builder.lastModifiedDate
    /**
     * The type of channel that the status and settings apply to.
     */
    public val platform: kotlin.String? = builder.platform
    /**
     * The current version of the APNs channel.
     */
    public val version: kotlin.Int? = builder.version

    /**
     * Prints every field in declaration order, with unset ones shown as null.
     */
    public override fun toString(): kotlin.String = buildString {
        append("ApnsChannelResponse(")
        append("applicationId=$applicationId,")
        append("creationDate=$creationDate,")
        append("defaultAuthenticationMethod=$defaultAuthenticationMethod,")
        append("enabled=$enabled,")
        append("hasCredential=$hasCredential,")
        append("hasTokenKey=$hasTokenKey,")
        append("id=$id,")
        append("isArchived=$isArchived,")
        append("lastModifiedBy=$lastModifiedBy,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("platform=$platform,")
        append("version=$version")
        append(")")
    }

    /**
     * Must agree with equals, so it uses the same twelve fields in a fixed order, with a null
     * field counting as 0. If every field is null, the result is 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (defaultAuthenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (hasCredential?.hashCode() ?: 0)
        result = 31 * result + (hasTokenKey?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isArchived?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field takes part, so two responses are unequal if any value differs, including null
     * against a set value.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes; since the class is final, this only rejects objects of other
        // types.
        if (other == null || this::class != other::class) return false

        other as ApnsChannelResponse

        if (applicationId != other.applicationId) return false
        if (creationDate != other.creationDate) return false
        if (defaultAuthenticationMethod != other.defaultAuthenticationMethod) return false
        if (enabled != other.enabled) return false
        if (hasCredential != other.hasCredential) return false
        if (hasTokenKey != other.hasTokenKey) return false
        if (id != other.id) return false
        if (isArchived != other.isArchived) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (platform != other.platform) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Inline so the block is inlined at call sites, which is why the builder constructor and
     * build() are marked PublishedApi. It starts from this object's values, so fields the block
     * leaves alone keep them, and this instance is never changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ApnsChannelResponse = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write ApnsChannelResponse { ... } to build a new instance, with every field
        // left unset staying null.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ApnsChannelResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * The unique identifier for the application that the APNs channel applies to.
         */
        public var applicationId: kotlin.String? = null
        /**
         * The date and time when the APNs channel was enabled.
         */
        public var creationDate: kotlin.String? = null
        /**
         * The default authentication method that's used to connect to APNs for this channel.
         */
        public var defaultAuthenticationMethod: kotlin.String? = null
        /**
         * Specifies whether the APNs channel is enabled for the application.
         */
        public var enabled: kotlin.Boolean? = null
        public var hasCredential: kotlin.Boolean? = null
        /**
         * Specifies whether the APNs channel is configured to communicate with APNs by using APNs tokens.
         */
        public var hasTokenKey: kotlin.Boolean? = null
        public var id: kotlin.String? = null
        /**
         * Specifies whether the APNs channel is archived.
         */
        public var isArchived: kotlin.Boolean? = null
        /**
         * The user who last modified the APNs channel.
         */
        public var lastModifiedBy: kotlin.String? = null
        /**
         * The date and time when the APNs channel was last modified.
         */
        public var lastModifiedDate: kotlin.String? = null
        /**
         * The type of channel that the status and settings apply to.
         */
        public var platform: kotlin.String? = null
        /**
         * The current version of the APNs channel.
         */
        public var version: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        /**
         * Copies every field one to one. All are String, Boolean or Int values, so sharing them
         * with the source needs no deeper copy. A field added to the class must also be added
         * here, or copy() will reset it to null.
         */
        @PublishedApi
        internal constructor(x: ApnsChannelResponse) : this() {
            this.applicationId = x.applicationId
            this.creationDate = x.creationDate
            this.defaultAuthenticationMethod = x.defaultAuthenticationMethod
            this.enabled = x.enabled
            this.hasCredential = x.hasCredential
            this.hasTokenKey = x.hasTokenKey
            this.id = x.id
            this.isArchived = x.isArchived
            this.lastModifiedBy = x.lastModifiedBy
            this.lastModifiedDate = x.lastModifiedDate
            this.platform = x.platform
            this.version = x.version
        }

        /**
         * This is the only way to create an instance, because the class constructor is private.
         */
        @PublishedApi
        internal fun build(): ApnsChannelResponse = ApnsChannelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
