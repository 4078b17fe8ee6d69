/*
 * Holds a push notification template request: a nullable template for each push channel, a default
 * template, default substitutions, a recommender id, tags and a description. Callers set these on
 * a Builder through the companion invoke or copy. build then passes the Builder to the private
 * constructor, which reads each of the nine fields once. Equality, hashing and the text form all
 * cover the same nine fields in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class PushNotificationTemplateRequest private constructor(builder: Builder) {
    val adm: AndroidPushNotificationTemplate? = builder.adm
    val apns: ApnsPushNotificationTemplate? = builder.apns
    val baidu: AndroidPushNotificationTemplate? = builder.baidu
    val `default`: DefaultPushNotificationTemplate? = builder.`default`
    val defaultSubstitutions: String? = builder.defaultSubstitutions
    val gcm: AndroidPushNotificationTemplate? = builder.gcm
    val recommenderId: String? = builder.recommenderId
    /**
     * Tags compare by map content, so insertion order affects neither equality nor hash.
     */
    val tags: Map<String, String>? = builder.tags
    val templateDescription: String? = builder.templateDescription

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PushNotificationTemplateRequest(")
        append("adm=$adm,")
        append("apns=$apns,")
        append("baidu=$baidu,")
        // Prints the label default without backticks, followed by that template's own text form.
        append("default=${`default`},")
        append("defaultSubstitutions=$defaultSubstitutions,")
        append("gcm=$gcm,")
        append("recommenderId=$recommenderId,")
        append("tags=$tags,")
        append("templateDescription=$templateDescription")
        append(")")
    }

    /**
     * Folds nine fields with factor 31 starting from adm, with 0 standing for each null. An
     * all-null request hashes to 0. With only adm set to an object whose hash is h, the result is
     * h * 31^8, wrapped by Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = adm?.hashCode() ?: 0
        result = 31 * result + (apns?.hashCode() ?: 0)
        result = 31 * result + (baidu?.hashCode() ?: 0)
        result = 31 * result + (`default`?.hashCode() ?: 0)
        result = 31 * result + (defaultSubstitutions?.hashCode() ?: 0)
        result = 31 * result + (gcm?.hashCode() ?: 0)
        result = 31 * result + (recommenderId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (templateDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PushNotificationTemplateRequest

        if (adm != other.adm) return false
        if (apns != other.apns) return false
        if (baidu != other.baidu) return false
        if (`default` != other.`default`) return false
        if (defaultSubstitutions != other.defaultSubstitutions) return false
        if (gcm != other.gcm) return false
        if (recommenderId != other.recommenderId) return false
        if (tags != other.tags) return false
        if (templateDescription != other.templateDescription) return false

        return true
    }

    /**
     * The block sees every field already copied, so setting one field leaves the other eight as
     * they were.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var adm: AndroidPushNotificationTemplate? = null
        var apns: ApnsPushNotificationTemplate? = null
        var baidu: AndroidPushNotificationTemplate? = null
        var `default`: DefaultPushNotificationTemplate? = null
        var defaultSubstitutions: String? = null
        var gcm: AndroidPushNotificationTemplate? = null
        var recommenderId: String? = null
        var tags: Map<String, String>? = null
        var templateDescription: String? = null

        @PublishedApi
        internal constructor()

        // Each field is assigned by reference, so the tags map and template objects are shared
        // with the source.
        @PublishedApi
        internal constructor(x: PushNotificationTemplateRequest) : this() {
            this.adm = x.adm
            this.apns = x.apns
            this.baidu = x.baidu
            this.`default` = x.`default`
            this.defaultSubstitutions = x.defaultSubstitutions
            this.gcm = x.gcm
            this.recommenderId = x.recommenderId
            this.tags = x.tags
            this.templateDescription = x.templateDescription
        }

        @PublishedApi
        internal fun build(): PushNotificationTemplateRequest = PushNotificationTemplateRequest(this)

        // Returns the builder as is, so build receives exactly what was set.
        internal fun correctErrors(): Builder = this
    }
}
