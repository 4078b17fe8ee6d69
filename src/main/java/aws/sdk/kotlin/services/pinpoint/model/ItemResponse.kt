/*
 * Holds an optional EndpointItemResponse and an optional string-keyed map of EventItemResponse
 * values in an immutable object that only the nested Builder creates. Companion invoke and copy
 * each run the caller's block on a Builder, empty or prefilled from this object, then call build,
 * which hands it to the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ItemResponse private constructor(builder: Builder) {
    val endpointItemResponse: EndpointItemResponse? = builder.endpointItemResponse
    val eventsItemResponse: Map<String, EventItemResponse>? = builder.eventsItemResponse

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ItemResponse(")
        append("endpointItemResponse=$endpointItemResponse,")
        append("eventsItemResponse=$eventsItemResponse")
        append(")")
    }

    /**
     * Multiplies the endpoint hash (0 if null) by 31 and adds the map hash; a null endpoint with a
     * null or empty map gives 0.
     */
    override fun hashCode(): Int {
        var result = endpointItemResponse?.hashCode() ?: 0
        result = 31 * result + (eventsItemResponse?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null map and an empty map compare unequal here, though both hash to 0.
        if (javaClass != other?.javaClass) return false

        other as ItemResponse

        if (endpointItemResponse != other.endpointItemResponse) return false
        if (eventsItemResponse != other.eventsItemResponse) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var endpointItemResponse: EndpointItemResponse? = null
        var eventsItemResponse: Map<String, EventItemResponse>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ItemResponse) : this() {
            this.endpointItemResponse = x.endpointItemResponse
            this.eventsItemResponse = x.eventsItemResponse
        }

        @PublishedApi
        internal fun build(): ItemResponse = ItemResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
