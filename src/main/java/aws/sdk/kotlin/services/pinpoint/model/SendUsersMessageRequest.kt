/*
 * Bundles two string-keyed maps (context and users), two configuration objects and a traceId into
 * one immutable value. Map fields compare by entries, not by insertion order. Two maps with the
 * same pairs added in different orders therefore give equal instances and the same hash.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class SendUsersMessageRequest private constructor(builder: Builder) {
    val context: Map<String, String>? = builder.context
    val messageConfiguration: DirectMessageConfiguration? = builder.messageConfiguration
    val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration
    val traceId: String? = builder.traceId
    /**
     * An empty users map is kept as empty, not turned into null. Its hash is 0, the same as null,
     * but equals tells the two apart.
     */
    val users: Map<String, EndpointSendConfiguration>? = builder.users

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SendUsersMessageRequest(")
        append("context=$context,")
        append("messageConfiguration=$messageConfiguration,")
        append("templateConfiguration=$templateConfiguration,")
        append("traceId=$traceId,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with every field null except traceId, whose hash is t, the steps give 0, 0, 0,
        // then t, then 31t after users.
        var result = context?.hashCode() ?: 0
        result = 31 * result + (messageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendUsersMessageRequest

        if (context != other.context) return false
        if (messageConfiguration != other.messageConfiguration) return false
        if (templateConfiguration != other.templateConfiguration) return false
        if (traceId != other.traceId) return false
        if (users != other.users) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var context: Map<String, String>? = null
        var messageConfiguration: DirectMessageConfiguration? = null
        var templateConfiguration: TemplateConfiguration? = null
        var traceId: String? = null
        var users: Map<String, EndpointSendConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SendUsersMessageRequest) : this() {
            this.context = x.context
            this.messageConfiguration = x.messageConfiguration
            this.templateConfiguration = x.templateConfiguration
            this.traceId = x.traceId
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): SendUsersMessageRequest = SendUsersMessageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
