/*
 * Holds an application record as five nullable fields: four strings and a string-to-string tag
 * map. Instances come from a Builder, through invoke for a fresh one or copy to start from an
 * existing one. toString, hashCode and equals all use the fields in the same order: arn, id, name,
 * tags, creationDate.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ApplicationResponse private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val id: String? = builder.id
    val name: String? = builder.name
    /**
     * Maps compare by their entries, so two tag maps with the same pairs are equal whatever their
     * insertion order; the map is stored by reference, not duplicated.
     */
    val tags: Map<String, String>? = builder.tags
    val creationDate: String? = builder.creationDate

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApplicationResponse(")
        append("arn=$arn,")
        append("id=$id,")
        append("name=$name,")
        append("tags=$tags,")
        append("creationDate=$creationDate")
        append(")")
    }

    /**
     * If only arn is set, with hash h, the result is h multiplied by 31 four times, once for each
     * later field, since every null field adds 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of other classes before the cast.
        if (javaClass != other?.javaClass) return false

        other as ApplicationResponse

        if (arn != other.arn) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (tags != other.tags) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    /**
     * Returns a new instance that shares the same tag map reference, with any fields from the
     * block replacing the copied ones.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var id: String? = null
        var name: String? = null
        var tags: Map<String, String>? = null
        var creationDate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationResponse) : this() {
            this.arn = x.arn
            this.id = x.id
            this.name = x.name
            this.tags = x.tags
            this.creationDate = x.creationDate
        }

        @PublishedApi
        internal fun build(): ApplicationResponse = ApplicationResponse(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}
