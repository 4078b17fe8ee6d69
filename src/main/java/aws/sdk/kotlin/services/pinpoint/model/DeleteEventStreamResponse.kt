/*
 * Immutable response holding an optional EventStream, assembled through a Builder: invoke
 * configures a new Builder with a DSL block, copy configures one pre-filled from this instance,
 * and build hands the Builder to the private constructor, which reads eventStream once.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteEventStreamResponse private constructor(builder: Builder) {
    val eventStream: EventStream? = builder.eventStream

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteEventStreamResponse(")
        append("eventStream=$eventStream")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the EventStream's own hash, or 0 when absent, so it stays consistent with
        // equals.
        var result = eventStream?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteEventStreamResponse

        // Delegates to EventStream equality; two responses without an eventStream compare equal.
        if (eventStream != other.eventStream) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var eventStream: EventStream? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteEventStreamResponse) : this() {
            this.eventStream = x.eventStream
        }

        @PublishedApi
        internal fun build(): DeleteEventStreamResponse = DeleteEventStreamResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
