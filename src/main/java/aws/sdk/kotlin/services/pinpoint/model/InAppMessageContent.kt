/*
 * Groups the visual parts of one in-app message into an immutable value assembled through Builder:
 * background colour, image link, header, body and two buttons. Values enter through the companion
 * invoke or through copy. Both run a lambda against a Builder and then pass it to the private
 * constructor, which reads each property once. backgroundColor and imageUrl are plain strings with
 * no parsing or format check. equals and hashCode cover all six fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class InAppMessageContent private constructor(builder: Builder) {
    val backgroundColor: String? = builder.backgroundColor
    val bodyConfig: InAppMessageBodyConfig? = builder.bodyConfig
    val headerConfig: InAppMessageHeaderConfig? = builder.headerConfig
    val imageUrl: String? = builder.imageUrl
    val primaryBtn: InAppMessageButton? = builder.primaryBtn
    val secondaryBtn: InAppMessageButton? = builder.secondaryBtn

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InAppMessageContent(")
        append("backgroundColor=$backgroundColor,")
        append("bodyConfig=$bodyConfig,")
        append("headerConfig=$headerConfig,")
        append("imageUrl=$imageUrl,")
        append("primaryBtn=$primaryBtn,")
        append("secondaryBtn=$secondaryBtn")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with only backgroundColor set, the hash is that string's hash multiplied by
        // 31 five times. Each later null field adds 0 after its multiplication.
        var result = backgroundColor?.hashCode() ?: 0
        result = 31 * result + (bodyConfig?.hashCode() ?: 0)
        result = 31 * result + (headerConfig?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (primaryBtn?.hashCode() ?: 0)
        result = 31 * result + (secondaryBtn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InAppMessageContent

        if (backgroundColor != other.backgroundColor) return false
        if (bodyConfig != other.bodyConfig) return false
        if (headerConfig != other.headerConfig) return false
        if (imageUrl != other.imageUrl) return false
        // primaryBtn and secondaryBtn are compared separately. So one instance with only the
        // primary button set and another with only the secondary button set are unequal.
        if (primaryBtn != other.primaryBtn) return false
        if (secondaryBtn != other.secondaryBtn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var backgroundColor: String? = null
        var bodyConfig: InAppMessageBodyConfig? = null
        var headerConfig: InAppMessageHeaderConfig? = null
        var imageUrl: String? = null
        var primaryBtn: InAppMessageButton? = null
        var secondaryBtn: InAppMessageButton? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InAppMessageContent) : this() {
            this.backgroundColor = x.backgroundColor
            this.bodyConfig = x.bodyConfig
            this.headerConfig = x.headerConfig
            this.imageUrl = x.imageUrl
            this.primaryBtn = x.primaryBtn
            this.secondaryBtn = x.secondaryBtn
        }

        // Any field not set in the lambda stays null in the built object.
        @PublishedApi
        internal fun build(): InAppMessageContent = InAppMessageContent(this)

        internal fun correctErrors(): Builder = this
    }
}
