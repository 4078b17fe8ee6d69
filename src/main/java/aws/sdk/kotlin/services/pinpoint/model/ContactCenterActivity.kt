/*
 * Immutable holder for one optional string, created only through its Builder. The companion
 * `invoke` runs a configuration block on an empty Builder, and `copy` seeds a Builder from an
 * existing instance before running the block. Both paths end in `build()`, which reads the
 * builder's field once. Equality, hash and text form all come from that single field.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about what activity to perform after a call to Amazon Connect.
 */
public class ContactCenterActivity private constructor(builder: Builder) {
    /**
     * The next activity ID.
     */
    public val nextActivity: kotlin.String? = builder.nextActivity

    override fun toString(): kotlin.String = buildString {
        append("ContactCenterActivity(")
        append("nextActivity=$nextActivity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes to 0, so every instance without a next activity has the same hash
        // and they all compare equal.
        var result = nextActivity?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContactCenterActivity

        if (nextActivity != other.nextActivity) return false

        return true
    }

    /**
     * The original is left unchanged because its value is first copied into a new Builder; with
     * the default empty block the result is an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContactCenterActivity = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContactCenterActivity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The next activity ID.
         */
        public var nextActivity: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ContactCenterActivity) : this() {
            this.nextActivity = x.nextActivity
        }

        @PublishedApi
        internal fun build(): ContactCenterActivity = ContactCenterActivity(this)

        /**
         * Makes no changes and returns the same builder, so `build()` sees the fields exactly as
         * the caller set them.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
