/*
 * Holds an immutable snapshot of twelve optional fields, mixing strings, Int counts, a list of
 * failure strings and a JobStatus value, assembled through a mutable Builder. invoke builds from
 * an empty Builder configured by a block, and copy starts from a Builder filled with an existing
 * instance's fields, so the block changes only what it sets. equals, hashCode and toString all
 * walk the fields in declaration order. build accepts any combination of values, including all
 * null, with no check tying the counts to each other or to the size of failures.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class ExportJobResponse private constructor(builder: Builder) {
    val applicationId: String? = builder.applicationId
    val completedPieces: Int? = builder.completedPieces
    val completionDate: String? = builder.completionDate
    val creationDate: String? = builder.creationDate
    val failedPieces: Int? = builder.failedPieces
    /**
     * Stores the same list reference that was in the Builder, not a copy.
     */
    val failures: List<String>? = builder.failures
    val id: String? = builder.id
    val jobStatus: JobStatus? = builder.jobStatus
    val totalFailures: Int? = builder.totalFailures
    val totalPieces: Int? = builder.totalPieces
    val totalProcessed: Int? = builder.totalProcessed
    val type: String? = builder.type

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExportJobResponse(")
        append("applicationId=$applicationId,")
        append("completedPieces=$completedPieces,")
        append("completionDate=$completionDate,")
        append("creationDate=$creationDate,")
        append("failedPieces=$failedPieces,")
        append("failures=$failures,")
        append("id=$id,")
        append("jobStatus=$jobStatus,")
        append("totalFailures=$totalFailures,")
        append("totalPieces=$totalPieces,")
        append("totalProcessed=$totalProcessed,")
        append("type=$type")
        append(")")
    }

    /**
     * Each step computes 31 * result plus the field's hash, or 0 when the field is null; an Int
     * field hashes to its own value. With only type = "a" set, every earlier step yields 0 and the
     * result is 97.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (completedPieces?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (failedPieces?.hashCode() ?: 0)
        result = 31 * result + (failures?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (totalFailures?.hashCode() ?: 0)
        result = 31 * result + (totalPieces?.hashCode() ?: 0)
        result = 31 * result + (totalProcessed?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison returns false for null or any other class, so the cast below
        // always succeeds.
        if (javaClass != other?.javaClass) return false

        other as ExportJobResponse

        if (applicationId != other.applicationId) return false
        if (completedPieces != other.completedPieces) return false
        if (completionDate != other.completionDate) return false
        if (creationDate != other.creationDate) return false
        if (failedPieces != other.failedPieces) return false
        // Compares the two lists with the list's own equals; two null lists count as equal.
        if (failures != other.failures) return false
        if (id != other.id) return false
        if (jobStatus != other.jobStatus) return false
        if (totalFailures != other.totalFailures) return false
        if (totalPieces != other.totalPieces) return false
        if (totalProcessed != other.totalProcessed) return false
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var applicationId: String? = null
        var completedPieces: Int? = null
        var completionDate: String? = null
        var creationDate: String? = null
        var failedPieces: Int? = null
        var failures: List<String>? = null
        var id: String? = null
        var jobStatus: JobStatus? = null
        var totalFailures: Int? = null
        var totalPieces: Int? = null
        var totalProcessed: Int? = null
        var type: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExportJobResponse) : this() {
            this.applicationId = x.applicationId
            this.completedPieces = x.completedPieces
            this.completionDate = x.completionDate
            this.creationDate = x.creationDate
            this.failedPieces = x.failedPieces
            this.failures = x.failures
            this.id = x.id
            this.jobStatus = x.jobStatus
            this.totalFailures = x.totalFailures
            this.totalPieces = x.totalPieces
            this.totalProcessed = x.totalProcessed
            this.type = x.type
        }

        // Passes the Builder itself to the private constructor, which reads every field at that
        // moment.
        @PublishedApi
        internal fun build(): ExportJobResponse = ExportJobResponse(this)

        // Returns this Builder unchanged; no field is filled in or adjusted before build.
        internal fun correctErrors(): Builder = this
    }
}
