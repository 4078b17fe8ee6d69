/*
 * Holds an in-app message as a body string, a list of InAppMessageContent, a string map and a
 * Layout value, all nullable. Instances are made through a Builder via invoke or copy. equals and
 * hashCode use all four fields, calling the equals and hashCode of the list, the map and Layout.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class CampaignInAppMessage private constructor(builder: Builder) {
    val body: String? = builder.body
    /**
     * The list compares in order, element by element, so reordering the content entries makes two
     * messages unequal.
     */
    val content: List<InAppMessageContent>? = builder.content
    /**
     * The map compares by its entries regardless of order and is stored by reference, not
     * duplicated.
     */
    val customConfig: Map<String, String>? = builder.customConfig
    val layout: Layout? = builder.layout

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CampaignInAppMessage(")
        append("body=$body,")
        append("content=$content,")
        append("customConfig=$customConfig,")
        append("layout=$layout")
        append(")")
    }

    /**
     * If only layout is set, with hash l, the result is l since it is the last field. An empty
     * content list with everything else null gives 31 times 31, which is 961, because an empty
     * list hashes to 1 and two fields follow it.
     */
    override fun hashCode(): Int {
        var result = body?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (customConfig?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different class returns false, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as CampaignInAppMessage

        if (body != other.body) return false
        if (content != other.content) return false
        if (customConfig != other.customConfig) return false
        if (layout != other.layout) return false

        return true
    }

    /**
     * The list and map references are shared with the new instance unless the block assigns new
     * ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: String? = null
        var content: List<InAppMessageContent>? = null
        var customConfig: Map<String, String>? = null
        var layout: Layout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CampaignInAppMessage) : this() {
            this.body = x.body
            this.content = x.content
            this.customConfig = x.customConfig
            this.layout = x.layout
        }

        @PublishedApi
        internal fun build(): CampaignInAppMessage = CampaignInAppMessage(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}
