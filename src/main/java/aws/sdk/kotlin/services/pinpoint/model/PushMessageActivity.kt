package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies settings for a push message activity in a journey. This type of activity sends a push notification to each endpoint that belongs to an audience.
 */
public class PushMessageActivity private constructor(builder: Builder) {
    /**
     * The message configuration settings for the message.
     */
    public val messageConfig: JourneyPushMessage? = builder.messageConfig
    /**
     * The unique identifier for the next activity to perform, after performing the message activity.
     */
    public val nextActivity: String? = builder.nextActivity
    /**
     * The name of the push notification template to use for the message.
     */
    public val templateName: String? = builder.templateName
    /**
     * The unique identifier for the version of the push notification template to use for the message. If specified, this value must match the identifier for an existing template version. To retrieve a list of versions and version identifiers for a template, use the [Template Versions](https://docs.aws.amazon.com/pinpoint/latest/developerguide/templates-versions-list.html) resource.
     *
     * If you don't specify a value for this property, Amazon Pinpoint uses the active version of the template. The active version is typically the version of a template that's been most recently reviewed and approved for use, depending on your workflow. It isn't necessarily the latest version of a template.
     */
    public val templateVersion: String? = builder.templateVersion

    /**
     * Entry point for the builder DSL. Properties the block leaves unset, templateVersion
     * included, stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PushMessageActivity(")
        append("messageConfig=$messageConfig,")
        append("nextActivity=$nextActivity,")
        append("templateName=$templateName,")
        append("templateVersion=$templateVersion")
        append(")")
    }

    /**
     * This must use the same four fields as equals. An all-null instance hashes to 0. If only
     * templateVersion is set, the earlier steps stay 0, so the result is just templateVersion's
     * hash.
     */
    override fun hashCode(): Int {
        var result = messageConfig?.hashCode() ?: 0
        result = 31 * result + (nextActivity?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Structural equality over the four fields. messageConfig is compared through
     * JourneyPushMessage's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity

        if (messageConfig != other.messageConfig) return false
        if (nextActivity != other.nextActivity) return false
        if (templateName != other.templateName) return false
        if (templateVersion != other.templateVersion) return false

        return true
    }

    /**
     * Copies this instance and mutates the fields
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var messageConfig: JourneyPushMessage? = null
        public var nextActivity: String? = null
        public var templateName: String? = null
        public var templateVersion: String? = null

        // Must stay @PublishedApi because the public inline invoke and copy call it at their call
        // sites.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity) : this() {
            // Copies references only. A property added to the class must also be assigned here, or
            // copy() resets it to null.
            this.messageConfig = x.messageConfig
            this.nextActivity = x.nextActivity
            this.templateName = x.templateName
            this.templateVersion = x.templateVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.PushMessageActivity = PushMessageActivity(this)

        /**
         * The message configuration settings for the message.
         */
        public fun messageConfig(block: JourneyPushMessage.Builder.() -> kotlin.Unit) {
            // Replaces any earlier messageConfig with one built only from this block, rather than
            // merging.
            this.messageConfig = awsSdkKotlinServicesPinpointModelJourneyPushMessageDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, because no property is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion reference used by the nested builder DSL function
private val awsSdkKotlinServicesPinpointModelJourneyPushMessageDslBuilderRef = JourneyPushMessage
