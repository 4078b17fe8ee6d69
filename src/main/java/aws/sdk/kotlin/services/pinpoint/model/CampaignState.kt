/*
 * Has no fields, so equals treats any two instances as equal, hashCode returns the class hash for
 * all of them, and toString is constant. invoke and copy still go through the Builder, which
 * carries no data.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CampaignState private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = "CampaignState()"

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CampaignState) : this()

        @PublishedApi
        internal fun build(): CampaignState = CampaignState(this)

        internal fun correctErrors(): Builder = this
    }
}
