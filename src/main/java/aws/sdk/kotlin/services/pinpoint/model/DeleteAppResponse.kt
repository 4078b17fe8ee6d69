/*
 * Holds the outcome of an app deletion as one immutable, nullable applicationResponse, built only
 * through the mutable Builder. Both the companion invoke and copy run
 * Builder.apply(block).build(), and the private constructor just reads the builder's field. copy
 * first seeds a builder from this instance, so anything the block leaves alone keeps its old
 * value.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAppResponse private constructor(builder: Builder) {
    public val applicationResponse: ApplicationResponse? = builder.applicationResponse

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAppResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteAppResponse(")
        append("applicationResponse=$applicationResponse")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = applicationResponse?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class comparison means an object of any other class, subclass included, is
        // never equal.
        if (other == null || this::class != other::class) return false

        other as DeleteAppResponse

        // Equality rests on ApplicationResponse's own equals; two null values count as equal.
        if (applicationResponse != other.applicationResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAppResponse = Builder(this)
        .apply(block)
        .build()

    @SdkDsl
    public class Builder {
        public var applicationResponse: ApplicationResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAppResponse) : this() {
            this.applicationResponse = x.applicationResponse
        }

        @PublishedApi
        internal fun build(): DeleteAppResponse = DeleteAppResponse(this)

        // Builds a fresh nested value from the block and replaces any earlier one instead of
        // editing it.
        public fun applicationResponse(block: ApplicationResponse.Builder.() -> Unit) {
            this.applicationResponse = ApplicationResponse.invoke(block)
        }

        // Returns the builder unchanged; nothing is validated, so a null field reaches build as
        // is.
        internal fun correctErrors(): Builder = this
    }
}
