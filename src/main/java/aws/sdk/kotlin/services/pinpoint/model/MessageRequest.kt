/*
 * Holds one message send request as five nullable, read-only fields that only a Builder can set.
 * The companion invoke runs a configuration block on a fresh Builder and then builds. copy seeds a
 * Builder from this request first, so the block changes only what it sets. Equality, hashing and
 * the text form all read the same five fields, and a field left unset stays null.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class MessageRequest private constructor(builder: Builder) {
    val context: Map<String, String>? = builder.context
    val endpoints: Map<String, EndpointSendConfiguration>? = builder.endpoints
    val messageConfiguration: DirectMessageConfiguration? = builder.messageConfiguration
    val templateConfiguration: TemplateConfiguration? = builder.templateConfiguration
    val traceId: String? = builder.traceId

    companion object {
        /**
         * Inline, so it expands at the call site; that is why the Builder constructors and build
         * carry PublishedApi.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MessageRequest(")
        append("context=$context,")
        append("endpoints=$endpoints,")
        append("messageConfiguration=$messageConfiguration,")
        append("templateConfiguration=$templateConfiguration,")
        append("traceId=$traceId")
        append(")")
    }

    /**
     * Folds each field in as 31 * result + hash, with 0 for a null field, so an all-null request
     * hashes to 0; it must cover the same fields as equals so that equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (endpoints?.hashCode() ?: 0)
        result = 31 * result + (messageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed other fails here, before the cast below can run.
        if (javaClass != other?.javaClass) return false

        other as MessageRequest

        if (context != other.context) return false
        if (endpoints != other.endpoints) return false
        if (messageConfiguration != other.messageConfiguration) return false
        if (templateConfiguration != other.templateConfiguration) return false
        if (traceId != other.traceId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var context: Map<String, String>? = null
        var endpoints: Map<String, EndpointSendConfiguration>? = null
        var messageConfiguration: DirectMessageConfiguration? = null
        var templateConfiguration: TemplateConfiguration? = null
        var traceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MessageRequest) : this() {
            // Assigns references, so the map fields of a copy are the same map objects as the
            // source's.
            this.context = x.context
            this.endpoints = x.endpoints
            this.messageConfiguration = x.messageConfiguration
            this.templateConfiguration = x.templateConfiguration
            this.traceId = x.traceId
        }

        @PublishedApi
        internal fun build(): MessageRequest = MessageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
