/*
 * Holds the thirteen optional fields of a channel reply (strings, Booleans and an Int version) as
 * an immutable object. A caller configures a Builder in a DSL block, and build passes that Builder
 * to the private constructor, which copies each field into a val. copy first fills a Builder from
 * an existing instance through the secondary constructor, so the block only needs to set what
 * changes. equals and hashCode compare and mix all thirteen fields, and toString prints each of
 * them in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GcmChannelResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val archived: Boolean? = builder.archived
    val creationDate: String? = builder.creationDate
    val credential: String? = builder.credential
    val defaultAuthenticationMethod: String? = builder.defaultAuthenticationMethod
    val enabled: Boolean? = builder.enabled
    /**
     * hasCredential is stored separately from credential; nothing here derives one from the other.
     */
    val hasCredential: Boolean? = builder.hasCredential
    val hasFcmServiceCredentials: Boolean? = builder.hasFcmServiceCredentials
    val id: String? = builder.id
    val lastModifiedBy: String? = builder.lastModifiedBy
    val lastModifiedDate: String? = builder.lastModifiedDate
    val platform: String? = builder.platform
    /**
     * version is a nullable Int, so an absent version stays null rather than becoming 0.
     */
    val version: Int? = builder.version

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GcmChannelResponse(")
        append("applicationId=$applicationId,")
        append("archived=$archived,")
        append("creationDate=$creationDate,")
        append("credential=$credential,")
        append("defaultAuthenticationMethod=$defaultAuthenticationMethod,")
        append("enabled=$enabled,")
        append("hasCredential=$hasCredential,")
        append("hasFcmServiceCredentials=$hasFcmServiceCredentials,")
        append("id=$id,")
        append("lastModifiedBy=$lastModifiedBy,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("platform=$platform,")
        append("version=$version")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null. Boolean true
     * hashes to 1231 and false to 1237, and the Int version hashes to itself. With only version =
     * 2 set, every earlier step stays 0 and the result is 2.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (archived?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (credential?.hashCode() ?: 0)
        result = 31 * result + (defaultAuthenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (hasCredential?.hashCode() ?: 0)
        result = 31 * result + (hasFcmServiceCredentials?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or a different class. After that, fields are compared one by one,
        // and the first mismatch ends the check.
        if (javaClass != other?.javaClass) return false

        other as GcmChannelResponse

        if (applicationId != other.applicationId) return false
        if (archived != other.archived) return false
        if (creationDate != other.creationDate) return false
        if (credential != other.credential) return false
        if (defaultAuthenticationMethod != other.defaultAuthenticationMethod) return false
        if (enabled != other.enabled) return false
        if (hasCredential != other.hasCredential) return false
        if (hasFcmServiceCredentials != other.hasFcmServiceCredentials) return false
        if (id != other.id) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (platform != other.platform) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var archived: Boolean? = null
        var creationDate: String? = null
        var credential: String? = null
        var defaultAuthenticationMethod: String? = null
        var enabled: Boolean? = null
        var hasCredential: Boolean? = null
        var hasFcmServiceCredentials: Boolean? = null
        var id: String? = null
        var lastModifiedBy: String? = null
        var lastModifiedDate: String? = null
        var platform: String? = null
        var version: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GcmChannelResponse) : this() {
            this.applicationId = x.applicationId
            this.archived = x.archived
            this.creationDate = x.creationDate
            this.credential = x.credential
            this.defaultAuthenticationMethod = x.defaultAuthenticationMethod
            this.enabled = x.enabled
            this.hasCredential = x.hasCredential
            this.hasFcmServiceCredentials = x.hasFcmServiceCredentials
            this.id = x.id
            this.lastModifiedBy = x.lastModifiedBy
            this.lastModifiedDate = x.lastModifiedDate
            this.platform = x.platform
            this.version = x.version
        }

        // Hands this Builder to the private constructor, which reads each field at that moment.
        @PublishedApi
        internal fun build(): GcmChannelResponse = GcmChannelResponse(this)

        // Returns this unchanged; build does not require any field to be set.
        internal fun correctErrors(): Builder = this
    }
}
