/*
 * Wraps an optional ApplicationSettingsResource in an immutable response built from a Builder,
 * either fresh through invoke or seeded from an existing response through copy.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetApplicationSettingsResponse private constructor(builder: Builder) {
    val applicationSettingsResource: ApplicationSettingsResource? = builder.applicationSettingsResource

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetApplicationSettingsResponse(")
        append("applicationSettingsResource=$applicationSettingsResource")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the resource's own hashCode, or 0 when it is null, so equal resources give equal
        // hashes as long as that type keeps the contract.
        var result = applicationSettingsResource?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetApplicationSettingsResponse

        // Compares the nested resources with their equals; both null counts as a match.
        if (applicationSettingsResource != other.applicationSettingsResource) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationSettingsResource: ApplicationSettingsResource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetApplicationSettingsResponse) : this() {
            // Keeps the same resource reference, so the new response shares it with x.
            this.applicationSettingsResource = x.applicationSettingsResource
        }

        @PublishedApi
        internal fun build(): GetApplicationSettingsResponse = GetApplicationSettingsResponse(this)

        // Returns this Builder unchanged, leaving a null resource in place.
        internal fun correctErrors(): Builder = this
    }
}
