/*
 * Describes one email step by its message settings, the name of the step that follows, and a
 * template name and version. Values are set on Builder, frozen by build, and the object prints,
 * hashes and compares by these four properties.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EmailMessageActivity private constructor(builder: Builder) {
    val messageConfig: JourneyEmailMessage? = builder.messageConfig
    val nextActivity: String? = builder.nextActivity
    val templateName: String? = builder.templateName
    val templateVersion: String? = builder.templateVersion

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EmailMessageActivity(")
        append("messageConfig=$messageConfig,")
        append("nextActivity=$nextActivity,")
        append("templateName=$templateName,")
        append("templateVersion=$templateVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // messageConfig contributes through JourneyEmailMessage's own hashCode, so consistency of
        // hash and equality here rests on that type.
        var result = messageConfig?.hashCode() ?: 0
        result = 31 * result + (nextActivity?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (templateVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmailMessageActivity

        if (messageConfig != other.messageConfig) return false
        if (nextActivity != other.nextActivity) return false
        if (templateName != other.templateName) return false
        if (templateVersion != other.templateVersion) return false

        return true
    }

    /**
     * Example: activity.copy { templateVersion = null } keeps messageConfig, nextActivity and
     * templateName and clears only the version.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var messageConfig: JourneyEmailMessage? = null
        var nextActivity: String? = null
        var templateName: String? = null
        var templateVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EmailMessageActivity) : this() {
            this.messageConfig = x.messageConfig
            this.nextActivity = x.nextActivity
            this.templateName = x.templateName
            this.templateVersion = x.templateVersion
        }

        @PublishedApi
        internal fun build(): EmailMessageActivity = EmailMessageActivity(this)

        // Returns this Builder with nothing altered.
        internal fun correctErrors(): Builder = this
    }
}
