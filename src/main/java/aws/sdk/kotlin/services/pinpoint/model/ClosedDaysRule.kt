/*
 * Holds a named period given by start and end date-time strings as an immutable value created
 * through its nested Builder. The strings are kept exactly as given, with no parsing or ordering
 * check. equals and hashCode compare them as plain text.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ClosedDaysRule private constructor(builder: Builder) {
    val endDateTime: String? = builder.endDateTime
    val name: String? = builder.name
    val startDateTime: String? = builder.startDateTime

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClosedDaysRule(")
        append("endDateTime=$endDateTime,")
        append("name=$name,")
        append("startDateTime=$startDateTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash order is endDateTime, name, startDateTime, which matches the equals checks, so
        // equal instances always hash alike.
        var result = endDateTime?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClosedDaysRule

        if (endDateTime != other.endDateTime) return false
        if (name != other.name) return false
        if (startDateTime != other.startDateTime) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var endDateTime: String? = null
        var name: String? = null
        var startDateTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClosedDaysRule) : this() {
            this.endDateTime = x.endDateTime
            this.name = x.name
            this.startDateTime = x.startDateTime
        }

        @PublishedApi
        internal fun build(): ClosedDaysRule = ClosedDaysRule(this)

        internal fun correctErrors(): Builder = this
    }
}
