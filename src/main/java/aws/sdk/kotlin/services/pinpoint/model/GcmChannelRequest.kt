/*
 * Holds four optional request settings, including the Boolean enabled, as an immutable value made
 * from a Builder through invoke or copy. build reads the Builder's fields once, so changing the
 * Builder afterwards leaves built objects alone. equals, hashCode and toString each take the four
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GcmChannelRequest private constructor(builder: Builder) {
    val apiKey: String? = builder.apiKey
    val defaultAuthenticationMethod: String? = builder.defaultAuthenticationMethod
    val enabled: Boolean? = builder.enabled
    val serviceJson: String? = builder.serviceJson

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GcmChannelRequest(")
        append("apiKey=$apiKey,")
        append("defaultAuthenticationMethod=$defaultAuthenticationMethod,")
        append("enabled=$enabled,")
        append("serviceJson=$serviceJson")
        append(")")
    }

    /**
     * Folds 31 * result plus each field's hash, with 0 for null. With only enabled = true, whose
     * hash is 1231, the steps give 0, 0, 1231 and then 31 * 1231 = 38161.
     */
    override fun hashCode(): Int {
        var result = apiKey?.hashCode() ?: 0
        result = 31 * result + (defaultAuthenticationMethod?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (serviceJson?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GcmChannelRequest

        if (apiKey != other.apiKey) return false
        if (defaultAuthenticationMethod != other.defaultAuthenticationMethod) return false
        // A null enabled differs from both true and false here.
        if (enabled != other.enabled) return false
        if (serviceJson != other.serviceJson) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var apiKey: String? = null
        var defaultAuthenticationMethod: String? = null
        var enabled: Boolean? = null
        var serviceJson: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GcmChannelRequest) : this() {
            this.apiKey = x.apiKey
            this.defaultAuthenticationMethod = x.defaultAuthenticationMethod
            this.enabled = x.enabled
            this.serviceJson = x.serviceJson
        }

        @PublishedApi
        internal fun build(): GcmChannelRequest = GcmChannelRequest(this)

        // Returns the Builder as is, with no defaults applied to null fields.
        internal fun correctErrors(): Builder = this
    }
}
