/*
 * A response value that holds one optional TemplateCreateMessageBody and is built as an immutable
 * value through its nested Builder. equals, hashCode and toString depend on that field alone.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateInAppTemplateResponse private constructor(builder: Builder) {
    val templateCreateMessageBody: TemplateCreateMessageBody? = builder.templateCreateMessageBody

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateInAppTemplateResponse(")
        append("templateCreateMessageBody=$templateCreateMessageBody")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the body's hash, or 0 when the body is absent. An empty response and one whose
        // body hashes to 0 therefore collide, while equals still tells them apart.
        var result = templateCreateMessageBody?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass here, so the method returns false without reaching
        // the cast.
        if (javaClass != other?.javaClass) return false

        other as CreateInAppTemplateResponse

        if (templateCreateMessageBody != other.templateCreateMessageBody) return false

        return true
    }

    /**
     * With the default empty lambda, copy returns a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var templateCreateMessageBody: TemplateCreateMessageBody? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateInAppTemplateResponse) : this() {
            this.templateCreateMessageBody = x.templateCreateMessageBody
        }

        @PublishedApi
        internal fun build(): CreateInAppTemplateResponse = CreateInAppTemplateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
