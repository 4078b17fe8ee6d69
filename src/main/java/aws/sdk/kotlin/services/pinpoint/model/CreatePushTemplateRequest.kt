/*
 * Builds an immutable request that holds an optional push notification template payload and a
 * template name, with value equality over both fields. Callers fill a mutable Builder through the
 * companion invoke or through copy. build() then hands that builder to the private constructor,
 * which reads each property once, so later changes to the builder do not reach the built object.
 * Neither field is checked, so either one may be null.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class CreatePushTemplateRequest private constructor(builder: Builder) {
    /**
     * Specifies the content and settings for a push notification template.
     */
     public val pushNotificationTemplateRequest: aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest? = builder.pushNotificationTemplateRequest
    /**
     * The name of the message template.
     */
     public val templateName: kotlin.String? = builder.templateName
    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields start as null, then builds it; an empty
         * block yields an instance with both fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("CreatePushTemplateRequest(")
        append("pushNotificationTemplateRequest=$pushNotificationTemplateRequest,")
        append("templateName=$templateName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = pushNotificationTemplateRequest?.hashCode() ?: 0
        // Folds the two hashes with multiplier 31, counting null as 0: with no template request
        // and a name hashing to 7, the result is 31 * 0 + 7 = 7.
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || (other is aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateRequest &&
			this.pushNotificationTemplateRequest == other.pushNotificationTemplateRequest &&
			this.templateName == other.templateName)

    /**
     * Starts a Builder seeded from this instance, so only the fields the block sets will differ;
     * the default empty block gives an equal new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Specifies the content and settings for a push notification template.
         */
        public var pushNotificationTemplateRequest: aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest? = null
        /**
         * The name of the message template.
         */
        public var templateName: kotlin.String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateRequest) : this() {
            this.pushNotificationTemplateRequest = x.pushNotificationTemplateRequest
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateRequest = CreatePushTemplateRequest(this)

        /**
         * Specifies the content and settings for a push notification template.
         *
         */
        public fun pushNotificationTemplateRequest(block: aws.sdk.kotlin.services.pinpoint.model.PushNotificationTemplateRequest.Builder.() -> kotlin.Unit) { this.pushNotificationTemplateRequest = awsSdkKotlinServicesPinpointModelPushNotificationTemplateRequestDslBuilderRef.invoke(block) }
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
