/*
 * Immutable request describing email channel settings: configurationSet, an enabled flag,
 * fromAddress, identity, orchestrationSendingRoleArn and roleArn, all optional. Instances come
 * only from the Builder, which invoke fills from a DSL block and copy fills from an existing
 * request before the block runs; build passes the Builder to the private constructor, which
 * captures all six values. equals, hashCode and toString each cover all six fields in the same
 * order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EmailChannelRequest private constructor(builder: Builder) {
    val configurationSet: String? = builder.configurationSet
    /**
     * A nullable Boolean, so unset is distinct from false in equality, hashing and toString.
     */
    val enabled: Boolean? = builder.enabled
    val fromAddress: String? = builder.fromAddress
    val identity: String? = builder.identity
    val orchestrationSendingRoleArn: String? = builder.orchestrationSendingRoleArn
    val roleArn: String? = builder.roleArn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmailChannelRequest(")
        append("configurationSet=$configurationSet,")
        append("enabled=$enabled,")
        append("fromAddress=$fromAddress,")
        append("identity=$identity,")
        append("orchestrationSendingRoleArn=$orchestrationSendingRoleArn,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationSet?.hashCode() ?: 0
        // The Boolean hash folds in like the strings, and a null enabled adds 0; for example, with
        // every other field null and enabled true, the result is 31^4 times the hash of true,
        // since four fields follow it.
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (fromAddress?.hashCode() ?: 0)
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (orchestrationSendingRoleArn?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmailChannelRequest

        if (configurationSet != other.configurationSet) return false
        // null and false are unequal here, so leaving enabled unset is not the same request as
        // disabling it.
        if (enabled != other.enabled) return false
        if (fromAddress != other.fromAddress) return false
        if (identity != other.identity) return false
        if (orchestrationSendingRoleArn != other.orchestrationSendingRoleArn) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var configurationSet: String? = null
        var enabled: Boolean? = null
        var fromAddress: String? = null
        var identity: String? = null
        var orchestrationSendingRoleArn: String? = null
        var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmailChannelRequest) : this() {
            // Copies all six settings so copy changes only what its block assigns.
            this.configurationSet = x.configurationSet
            this.enabled = x.enabled
            this.fromAddress = x.fromAddress
            this.identity = x.identity
            this.orchestrationSendingRoleArn = x.orchestrationSendingRoleArn
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): EmailChannelRequest = EmailChannelRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
