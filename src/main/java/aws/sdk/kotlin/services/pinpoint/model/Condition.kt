/*
 * Pairs an optional list of SimpleCondition with an optional Operator as an immutable value made
 * through its nested Builder. Either field may be null or set independently of the other.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class Condition private constructor(builder: Builder) {
    val conditions: List<SimpleCondition>? = builder.conditions
    val operator: Operator? = builder.operator

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Condition(")
        append("conditions=$conditions,")
        append("operator=$operator")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the list hash with the operator hash as 31 * result + h, counting null as 0.
        // Conditions listed in a different order give unequal instances.
        var result = conditions?.hashCode() ?: 0
        result = 31 * result + (operator?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Condition

        if (conditions != other.conditions) return false
        if (operator != other.operator) return false

        return true
    }

    /**
     * Builder(this) copies both references first and then the lambda overrides them, so an empty
     * lambda yields an equal but distinct instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var conditions: List<SimpleCondition>? = null
        var operator: Operator? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Condition) : this() {
            this.conditions = x.conditions
            this.operator = x.operator
        }

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        internal fun correctErrors(): Builder = this
    }
}
