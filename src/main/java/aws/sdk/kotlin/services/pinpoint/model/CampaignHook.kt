/*
 * Holds three nullable settings: two strings and a Mode value. The Builder stages them, and the
 * private constructor reads each one once. equals and hashCode use the three fields in the same
 * order, and the Mode value is compared through its own equals.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CampaignHook private constructor(builder: Builder) {
    val lambdaFunctionName: String? = builder.lambdaFunctionName
    /**
     * Compared and hashed through Mode's own equals and hashCode.
     */
    val mode: Mode? = builder.mode
    val webUrl: String? = builder.webUrl

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CampaignHook(")
        append("lambdaFunctionName=$lambdaFunctionName,")
        append("mode=$mode,")
        append("webUrl=$webUrl")
        append(")")
    }

    /**
     * If only webUrl is set, with hash w, the result is exactly w because it is the last field. If
     * only lambdaFunctionName is set, with hash f, the result is 961 times f, that is f multiplied
     * by 31 twice.
     */
    override fun hashCode(): Int {
        var result = lambdaFunctionName?.hashCode() ?: 0
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (webUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or another class returns false before the cast.
        if (javaClass != other?.javaClass) return false

        other as CampaignHook

        if (lambdaFunctionName != other.lambdaFunctionName) return false
        if (mode != other.mode) return false
        if (webUrl != other.webUrl) return false

        return true
    }

    /**
     * Fields not set in the block keep the values from this instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var lambdaFunctionName: String? = null
        var mode: Mode? = null
        var webUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CampaignHook) : this() {
            this.lambdaFunctionName = x.lambdaFunctionName
            this.mode = x.mode
            this.webUrl = x.webUrl
        }

        @PublishedApi
        internal fun build(): CampaignHook = CampaignHook(this)

        internal fun correctErrors(): Builder = this
    }
}
