/*
 * Holds eleven optional fields: ten of other model types and one description string. Instances are
 * made through the Builder DSL or by copy, and build does not check how many fields are set.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class Activity private constructor(builder: Builder) {
    val custom: CustomMessageActivity? = builder.custom
    val conditionalSplit: ConditionalSplitActivity? = builder.conditionalSplit
    val contactCenter: ContactCenterActivity? = builder.contactCenter
    val description: String? = builder.description
    val email: EmailMessageActivity? = builder.email
    val holdout: HoldoutActivity? = builder.holdout
    val multiCondition: MultiConditionalSplitActivity? = builder.multiCondition
    val push: PushMessageActivity? = builder.push
    val randomSplit: RandomSplitActivity? = builder.randomSplit
    val sms: SmsMessageActivity? = builder.sms
    val wait: WaitActivity? = builder.wait

    companion object {
        /**
         * Starts from a Builder with every field null, so Activity { description = "d" } leaves
         * the other ten fields null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Activity(")
        append("custom=$custom,")
        append("conditionalSplit=$conditionalSplit,")
        append("contactCenter=$contactCenter,")
        append("description=$description,")
        append("email=$email,")
        append("holdout=$holdout,")
        append("multiCondition=$multiCondition,")
        append("push=$push,")
        append("randomSplit=$randomSplit,")
        append("sms=$sms,")
        append("wait=$wait")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines field hashes left to right with factor 31, counting null as 0, and Int overflow
        // wraps. With only wait set, every step before the last gives 0, so the result is just
        // wait's own hash.
        var result = custom?.hashCode() ?: 0
        result = 31 * result + (conditionalSplit?.hashCode() ?: 0)
        result = 31 * result + (contactCenter?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (holdout?.hashCode() ?: 0)
        result = 31 * result + (multiCondition?.hashCode() ?: 0)
        result = 31 * result + (push?.hashCode() ?: 0)
        result = 31 * result + (randomSplit?.hashCode() ?: 0)
        result = 31 * result + (sms?.hashCode() ?: 0)
        result = 31 * result + (wait?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class before comparing fields; nested fields are compared
        // with their own equals, and two nulls match.
        if (javaClass != other?.javaClass) return false

        other as Activity

        if (custom != other.custom) return false
        if (conditionalSplit != other.conditionalSplit) return false
        if (contactCenter != other.contactCenter) return false
        if (description != other.description) return false
        if (email != other.email) return false
        if (holdout != other.holdout) return false
        if (multiCondition != other.multiCondition) return false
        if (push != other.push) return false
        if (randomSplit != other.randomSplit) return false
        if (sms != other.sms) return false
        if (wait != other.wait) return false

        return true
    }

    /**
     * Builder(this) preloads every field, so the block only needs to assign the fields that
     * change; nested objects are shared, not rebuilt.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var custom: CustomMessageActivity? = null
        var conditionalSplit: ConditionalSplitActivity? = null
        var contactCenter: ContactCenterActivity? = null
        var description: String? = null
        var email: EmailMessageActivity? = null
        var holdout: HoldoutActivity? = null
        var multiCondition: MultiConditionalSplitActivity? = null
        var push: PushMessageActivity? = null
        var randomSplit: RandomSplitActivity? = null
        var sms: SmsMessageActivity? = null
        var wait: WaitActivity? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference from x. copy relies on this, so a field added to the class
        // must also be added here or copies will come out with it null.
        @PublishedApi
        internal constructor(x: Activity) : this() {
            this.custom = x.custom
            this.conditionalSplit = x.conditionalSplit
            this.contactCenter = x.contactCenter
            this.description = x.description
            this.email = x.email
            this.holdout = x.holdout
            this.multiCondition = x.multiCondition
            this.push = x.push
            this.randomSplit = x.randomSplit
            this.sms = x.sms
            this.wait = x.wait
        }

        // @PublishedApi lets the public inline invoke and copy call this internal build from
        // callers' code.
        @PublishedApi
        internal fun build(): Activity = Activity(this)

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder = this
    }
}
