/*
 * Holds one treatment of a campaign as an immutable value: delivery and message settings,
 * schedule, sizePercent, state, template settings and naming. Every field is nullable and is
 * filled from a mutable Builder. Callers reach the builder through the companion invoke block, or
 * through copy, which preloads it with an existing instance's values before the block edits them.
 * For nested parts, the builder offers setters that take a block and build the part through that
 * type's companion. Equality, hashing and toString cover all nine fields in one fixed order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TreatmentResource private constructor(builder: Builder) {
    public val customDeliveryConfiguration: aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration? =
        builder.customDeliveryConfiguration

    public val id: kotlin.String? = builder.id

    public val messageConfiguration: aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration? =
        builder.messageConfiguration

    public val schedule: aws.sdk.kotlin.services.pinpoint.model.Schedule? = builder.schedule

    /**
     * No range is checked here, so any Int or null passes straight through from the builder.
     */
    public val sizePercent: kotlin.Int? = builder.sizePercent

    public val state: aws.sdk.kotlin.services.pinpoint.model.CampaignState? = builder.state

    public val templateConfiguration: aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration? =
        builder.templateConfiguration

    public val treatmentDescription: kotlin.String? = builder.treatmentDescription

    public val treatmentName: kotlin.String? = builder.treatmentName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.TreatmentResource =
            Builder().apply(block).build()
    }

    /**
     * Prints every field with nothing hidden or shortened, and prints nested parts through their
     * own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("TreatmentResource(")
        append("customDeliveryConfiguration=$customDeliveryConfiguration,")
        append("id=$id,")
        append("messageConfiguration=$messageConfiguration,")
        append("schedule=$schedule,")
        append("sizePercent=$sizePercent,")
        append("state=$state,")
        append("templateConfiguration=$templateConfiguration,")
        append("treatmentDescription=$treatmentDescription,")
        append("treatmentName=$treatmentName)")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0, and adds the
     * Int sizePercent as its own value. For example, with only sizePercent = 50 set, the result is
     * 50 * 31^4 = 46176050, because four fields follow it.
     */
    override fun hashCode(): kotlin.Int {
        var result = customDeliveryConfiguration?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (messageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (sizePercent ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (templateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (treatmentDescription?.hashCode() ?: 0)
        result = 31 * result + (treatmentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using a type test means only another
        // TreatmentResource can match. The fields are then compared with ==, so nested parts use
        // their own equals.
        if (other == null || this::class != other::class) return false

        other as TreatmentResource

        if (this.customDeliveryConfiguration != other.customDeliveryConfiguration) return false
        if (this.id != other.id) return false
        if (this.messageConfiguration != other.messageConfiguration) return false
        if (this.schedule != other.schedule) return false
        if (this.sizePercent != other.sizePercent) return false
        if (this.state != other.state) return false
        if (this.templateConfiguration != other.templateConfiguration) return false
        if (this.treatmentDescription != other.treatmentDescription) return false
        if (this.treatmentName != other.treatmentName) return false

        return true
    }

    /**
     * Leaves the receiver unchanged, because the block edits a fresh builder preloaded from this
     * instance. An empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.TreatmentResource =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Builder fields start null and stay null unless set, so an empty block builds an instance
        // with all nine fields null.
        public var customDeliveryConfiguration: aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration? =
            null

        public var id: kotlin.String? = null

        public var messageConfiguration: aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration? =
            null

        public var schedule: aws.sdk.kotlin.services.pinpoint.model.Schedule? = null

        public var sizePercent: kotlin.Int? = null

        public var state: aws.sdk.kotlin.services.pinpoint.model.CampaignState? = null

        public var templateConfiguration: aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration? =
            null

        public var treatmentDescription: kotlin.String? = null

        public var treatmentName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies references field by field, so the copy shares nested objects with the original
        // until the block replaces them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.TreatmentResource) : this() {
            this.customDeliveryConfiguration = x.customDeliveryConfiguration
            this.id = x.id
            this.messageConfiguration = x.messageConfiguration
            this.schedule = x.schedule
            this.sizePercent = x.sizePercent
            this.state = x.state
            this.templateConfiguration = x.templateConfiguration
            this.treatmentDescription = x.treatmentDescription
            this.treatmentName = x.treatmentName
        }

        // Published so the public inline copy can call it. It passes the builder itself to the
        // private constructor, which reads each field once.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.TreatmentResource =
            aws.sdk.kotlin.services.pinpoint.model.TreatmentResource(this)

        // Each block setter passes its block to the nested type's companion and stores the result.
        // This replaces any earlier value instead of merging into it, so calling schedule twice
        // keeps only the second schedule.
        public fun customDeliveryConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration.Builder.() -> kotlin.Unit) {
            this.customDeliveryConfiguration = awsSdkKotlinServicesPinpointModelCustomDeliveryConfigurationDslBuilderRef.invoke(block)
        }

        public fun messageConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration.Builder.() -> kotlin.Unit) {
            this.messageConfiguration = awsSdkKotlinServicesPinpointModelMessageConfigurationDslBuilderRef.invoke(block)
        }

        public fun schedule(block: aws.sdk.kotlin.services.pinpoint.model.Schedule.Builder.() -> kotlin.Unit) {
            this.schedule = awsSdkKotlinServicesPinpointModelScheduleDslBuilderRef.invoke(block)
        }

        public fun state(block: aws.sdk.kotlin.services.pinpoint.model.CampaignState.Builder.() -> kotlin.Unit) {
            this.state = awsSdkKotlinServicesPinpointModelCampaignStateDslBuilderRef.invoke(block)
        }

        public fun templateConfiguration(block: aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration.Builder.() -> kotlin.Unit) {
            this.templateConfiguration = awsSdkKotlinServicesPinpointModelTemplateConfigurationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the builder DSL functions, kept apart from the builder's same-named members.
private val awsSdkKotlinServicesPinpointModelCustomDeliveryConfigurationDslBuilderRef = aws.sdk.kotlin.services.pinpoint.model.CustomDeliveryConfiguration

private val awsSdkKotlinServicesPinpointModelMessageConfigurationDslBuilderRef = aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration

private val awsSdkKotlinServicesPinpointModelScheduleDslBuilderRef = aws.sdk.kotlin.services.pinpoint.model.Schedule

private val awsSdkKotlinServicesPinpointModelCampaignStateDslBuilderRef = aws.sdk.kotlin.services.pinpoint.model.CampaignState

private val awsSdkKotlinServicesPinpointModelTemplateConfigurationDslBuilderRef = aws.sdk.kotlin.services.pinpoint.model.TemplateConfiguration
