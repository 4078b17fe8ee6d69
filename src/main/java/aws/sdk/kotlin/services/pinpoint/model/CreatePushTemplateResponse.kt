/*
 * Wraps an optional template creation message body as an immutable response value, with equality,
 * hashing and text output over that one field. Instances come from a Builder, either fresh through
 * the companion invoke or seeded from an existing response through copy. build() hands the builder
 * to the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class CreatePushTemplateResponse private constructor(builder: Builder) {
    /**
     *  Provides information about an API request or response.
     */
     public val createTemplateMessageBody: aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody? = builder.createTemplateMessageBody
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreatePushTemplateResponse(")
        append("createTemplateMessageBody=$createTemplateMessageBody")
        append(")")
    }

    override fun hashCode(): Int {
        var result = createTemplateMessageBody?.hashCode() ?: 0
        // With a single field, the hash is that field's hash, or 0 when it is null, which keeps
        // equal responses hashing alike.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateResponse &&
			this.createTemplateMessageBody == other.createTemplateMessageBody)

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         *  Provides information about an API request or response.
         */
        public var createTemplateMessageBody: aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody? = null
        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy calls it, and Kotlin lets a public
        // inline body reach an internal member only with that mark; it copies the field reference
        // into the new builder.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateResponse) : this() {
            this.createTemplateMessageBody = x.createTemplateMessageBody
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateResponse = CreatePushTemplateResponse(this)

        /**
         *  Provides information about an API request or response.
         *
         */
        public fun createTemplateMessageBody(block: aws.sdk.kotlin.services.pinpoint.model.TemplateCreateMessageBody.Builder.() -> kotlin.Unit) { this.createTemplateMessageBody = awsSdkKotlinServicesPinpointModelCreateTemplateMessageBodyDslBuilderRef.invoke(block) }
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
