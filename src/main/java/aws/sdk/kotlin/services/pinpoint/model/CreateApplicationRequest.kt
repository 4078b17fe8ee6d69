package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the display name of an application.
 */
public class CreateApplicationRequest private constructor(builder: Builder) {
    /**
     * The display name of the application.
     */
    public val name: kotlin.String? = builder.name
    /**
     * Optional tags to add to the application. A tag consists of a tag key and an
     * associated tag value.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): kotlin.String = buildString {
        append("CreateApplicationRequest(")
        append("name=$name,")
        // Every tag key and value appears in full in the string form.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Combines the two hashes with multiplier 31: a name hash of 5 and a tags hash of 2 give
        // 31*5+2 = 157. If both are null, the result is 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required; null or any other type returns false.
        if (other == null || this::class != other::class) return false

        other as CreateApplicationRequest

        if (name != other.name) return false
        // Map equality compares entries, so tag maps filled in a different order still match.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateApplicationRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The display name of the application.
         */
        public var name: kotlin.String? = null
        /**
         * Optional tags to add to the application. A tag consists of a tag key and an
         * associated tag value.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor(x: CreateApplicationRequest) : this() {
            this.name = x.name
            // Assigns the same map reference; the tags map is not copied.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
