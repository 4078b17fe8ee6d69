/*
 * Describes one endpoint with its address, channel type, attribute and metric maps, user data,
 * status, opt-out value and dates. All fifteen properties are nullable and set only through the
 * nested Builder; build hands the Builder to the private constructor, which reads each value into
 * a val. toString, hashCode and equals walk the fifteen properties in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

class EndpointResponse private constructor(builder: Builder) {
    val address: String? = builder.address
    val applicationId: String? = builder.applicationId
    /**
     * Each attribute name maps to a list of values; equality compares the whole map, including
     * list order.
     */
    val attributes: Map<String, List<String>>? = builder.attributes
    val channelType: ChannelType? = builder.channelType
    val cohortId: String? = builder.cohortId
    val creationDate: String? = builder.creationDate
    /**
     * EndpointDemographic and EndpointLocation have no properties, so in equals these two fields
     * only tell null apart from a present value.
     */
    val demographic: EndpointDemographic? = builder.demographic
    val effectiveDate: String? = builder.effectiveDate
    val endpointStatus: String? = builder.endpointStatus
    val id: String? = builder.id
    val location: EndpointLocation? = builder.location
    /**
     * Map equality compares values with Double's equals, under which NaN equals NaN and 0.0
     * differs from -0.0.
     */
    val metrics: Map<String, Double>? = builder.metrics
    val optOut: String? = builder.optOut
    val requestId: String? = builder.requestId
    val user: EndpointUser? = builder.user

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointResponse(")
        append("address=$address,")
        append("applicationId=$applicationId,")
        append("attributes=$attributes,")
        append("channelType=$channelType,")
        append("cohortId=$cohortId,")
        append("creationDate=$creationDate,")
        append("demographic=$demographic,")
        append("effectiveDate=$effectiveDate,")
        append("endpointStatus=$endpointStatus,")
        append("id=$id,")
        append("location=$location,")
        append("metrics=$metrics,")
        append("optOut=$optOut,")
        append("requestId=$requestId,")
        append("user=$user")
        append(")")
    }

    /**
     * Example: with only id = "a" set, the result is 0 up to id, becomes 97, and five more
     * multiplications by 31 give 97·28629151 = 2777027647, which wraps in Int to -1517939649.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (channelType?.hashCode() ?: 0)
        result = 31 * result + (cohortId?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (demographic?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        result = 31 * result + (endpointStatus?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (optOut?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other types fail this check before the cast.
        if (javaClass != other?.javaClass) return false

        other as EndpointResponse

        if (address != other.address) return false
        if (applicationId != other.applicationId) return false
        if (attributes != other.attributes) return false
        if (channelType != other.channelType) return false
        if (cohortId != other.cohortId) return false
        if (creationDate != other.creationDate) return false
        if (demographic != other.demographic) return false
        if (effectiveDate != other.effectiveDate) return false
        if (endpointStatus != other.endpointStatus) return false
        if (id != other.id) return false
        if (location != other.location) return false
        if (metrics != other.metrics) return false
        if (optOut != other.optOut) return false
        if (requestId != other.requestId) return false
        if (user != other.user) return false

        return true
    }

    /**
     * Maps and nested objects are passed to the new instance by reference, so unchanged ones are
     * shared with the original.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var address: String? = null
        var applicationId: String? = null
        var attributes: Map<String, List<String>>? = null
        var channelType: ChannelType? = null
        var cohortId: String? = null
        var creationDate: String? = null
        var demographic: EndpointDemographic? = null
        var effectiveDate: String? = null
        var endpointStatus: String? = null
        var id: String? = null
        var location: EndpointLocation? = null
        var metrics: Map<String, Double>? = null
        var optOut: String? = null
        var requestId: String? = null
        var user: EndpointUser? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointResponse) : this() {
            this.address = x.address
            this.applicationId = x.applicationId
            this.attributes = x.attributes
            this.channelType = x.channelType
            this.cohortId = x.cohortId
            this.creationDate = x.creationDate
            this.demographic = x.demographic
            this.effectiveDate = x.effectiveDate
            this.endpointStatus = x.endpointStatus
            this.id = x.id
            this.location = x.location
            this.metrics = x.metrics
            this.optOut = x.optOut
            this.requestId = x.requestId
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): EndpointResponse = EndpointResponse(this)

        // Returns this Builder without any checks or changes.
        internal fun correctErrors(): Builder = this
    }
}
