/*
 * Fieldless marker type: every Template equals every other and all share one hash, so code holding
 * a Template can only tell whether one is present, not anything about its contents.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class Template private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "Template()"

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to copy from the source, so this just delegates to the empty
        // constructor.
        @PublishedApi
        internal constructor(x: Template) : this()

        @PublishedApi
        internal fun build(): Template = Template(this)

        internal fun correctErrors(): Builder = this
    }
}
