package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies the properties and attributes of an endpoint that's associated with an event.
 */
public class PublicEndpoint private constructor(builder: Builder) {
    /**
     * The destination address for messages or push notifications that you send to the endpoint. The address varies by channel. For a push-notification channel, use the token provided by the push notification service, such as an Apple Push Notification service (APNs) device token or a Firebase Cloud Messaging (FCM) registration token. For the SMS channel, use a phone number in E.164 format. For the email channel, use an email address.
     */
    public val address: String? = builder.address
    /**
     * One or more custom attributes that describe the endpoint by associating a name with an array of values. For example, the value of a custom attribute named Interests might be: ["Science", "Music", "Travel"]. You can use these attributes as filter criteria when you create segments.
     */
    public val attributes: Map<String, List<String>>? = builder.attributes
    /**
     * The channel that's used when sending messages or push notifications to the endpoint.
     */
    public val channelType: ChannelType? = builder.channelType
    /**
     * The demographic information for the endpoint, such as the time zone and platform.
     */
    public val demographic: EndpointDemographic? = builder.demographic
    /**
     * The date and time, in ISO 8601 format, when the endpoint was created or updated.
     */
    public val effectiveDate: String? = builder.effectiveDate
    /**
     * The current status of the endpoint. Possible values are:
     *   - ACTIVE - The endpoint address provided by the client device is active and valid.
     *   - DISABLED - The endpoint can't be targeted with campaigns or journeys.
     *   - UNREGISTERED - The endpoint address isn't valid.
     *   - INVALID - The endpoint address isn't active or valid.
     */
    public val endpointStatus: String? = builder.endpointStatus
    /**
     * The geographic information for the endpoint.
     */
    public val location: EndpointLocation? = builder.location
    /**
     * One or more custom metrics that your app reports to Amazon Pinpoint for the endpoint, such as the number of app sessions or the number of items left in a cart.
     */
    public val metrics: Map<String, Double>? = builder.metrics
    /**
     * Specifies whether the user who's associated with the endpoint has opted out of receiving messages and push notifications from you. Possible values are:
     *   - ALL - The user has opted out of receiving all messages and push notifications.
     *   - NONE - The user hasn't opted out and receives all messages and push notifications.
     */
    public val optOut: String? = builder.optOut
    /**
     * The unique identifier for the most recent request to update the endpoint.
     */
    public val requestId: String? = builder.requestId
    /**
     * One or more custom user attributes that your app reports to Amazon Pinpoint for the user who's associated with the endpoint.
     */
    public val user: EndpointUser? = builder.user

    /**
     * Entry point for the builder DSL, as in PublicEndpoint { address = "x" }. Properties the
     * block leaves unset stay null, and no property is required or validated.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint = Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order as "PublicEndpoint(address=...,user=...)". Null fields
     * print as "null", and maps print through their own toString.
     */
    override fun toString(): String = buildString {
        append("PublicEndpoint(")
        append("address=$address,")
        append("attributes=$attributes,")
        append("channelType=$channelType,")
        append("demographic=$demographic,")
        append("effectiveDate=$effectiveDate,")
        append("endpointStatus=$endpointStatus,")
        append("location=$location,")
        append("metrics=$metrics,")
        append("optOut=$optOut,")
        append("requestId=$requestId,")
        append("user=$user")
        append(")")
    }

    /**
     * This must cover the same eleven fields as equals so that equal instances hash alike. A null
     * field adds 0, so an all-null instance hashes to 0. If only user is set, the result equals
     * user's own hash. Reordering these lines changes every hash value.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (channelType?.hashCode() ?: 0)
        result = 31 * result + (demographic?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        result = 31 * result + (endpointStatus?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (optOut?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    /**
     * Structural equality, field by field. Maps and lists compare by content, and the order of
     * values within one attribute's list counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using "is" keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint

        if (address != other.address) return false
        if (attributes != other.attributes) return false
        if (channelType != other.channelType) return false
        if (demographic != other.demographic) return false
        if (effectiveDate != other.effectiveDate) return false
        if (endpointStatus != other.endpointStatus) return false
        if (location != other.location) return false
        if (metrics != other.metrics) return false
        if (optOut != other.optOut) return false
        if (requestId != other.requestId) return false
        if (user != other.user) return false

        return true
    }

    /**
     * Copies this instance and mutates the fields
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint = Builder(this).apply(block).build()

    /**
     * Mutable holder for every property. All properties start null.
     */
    @SdkDsl
    public class Builder {
        public var address: String? = null
        public var attributes: Map<String, List<String>>? = null
        public var channelType: ChannelType? = null
        public var demographic: EndpointDemographic? = null
        public var effectiveDate: String? = null
        public var endpointStatus: String? = null
        public var location: EndpointLocation? = null
        public var metrics: Map<String, Double>? = null
        public var optOut: String? = null
        public var requestId: String? = null
        public var user: EndpointUser? = null

        // The public inline invoke and copy are expanded at call sites, so anything they call must
        // be public or @PublishedApi. Dropping the annotation stops them compiling.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint) : this() {
            // This copies references, not contents, so a copy shares the same attributes and
            // metrics maps as its source. A property added to the class must also be assigned
            // here, or copy() resets it to null.
            this.address = x.address
            this.attributes = x.attributes
            this.channelType = x.channelType
            this.demographic = x.demographic
            this.effectiveDate = x.effectiveDate
            this.endpointStatus = x.endpointStatus
            this.location = x.location
            this.metrics = x.metrics
            this.optOut = x.optOut
            this.requestId = x.requestId
            this.user = x.user
        }

        // Hands the builder's current values straight to the private constructor. Calling build
        // again after further changes yields a separate instance.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint = PublicEndpoint(this)

        /**
         * The demographic information for the endpoint, such as the time zone and platform.
         */
        public fun demographic(block: EndpointDemographic.Builder.() -> kotlin.Unit) {
            // Replaces any demographic set earlier with one built only from this block. Earlier
            // values are not merged in.
            this.demographic = awsSdkKotlinServicesPinpointModelEndpointDemographicDslBuilderRef.invoke(block)
        }

        /**
         * The geographic information for the endpoint.
         */
        public fun location(block: EndpointLocation.Builder.() -> kotlin.Unit) {
            // As with demographic, this replaces rather than merges any earlier location.
            this.location = awsSdkKotlinServicesPinpointModelEndpointLocationDslBuilderRef.invoke(block)
        }

        /**
         * One or more custom user attributes that your app reports to Amazon Pinpoint for the user who's associated with the endpoint.
         */
        public fun user(block: EndpointUser.Builder.() -> kotlin.Unit) {
            this.user = awsSdkKotlinServicesPinpointModelEndpointUserDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, because every property is nullable and there is nothing
        // to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the nested builder DSL functions
private val awsSdkKotlinServicesPinpointModelEndpointDemographicDslBuilderRef = EndpointDemographic
private val awsSdkKotlinServicesPinpointModelEndpointLocationDslBuilderRef = EndpointLocation
private val awsSdkKotlinServicesPinpointModelEndpointUserDslBuilderRef = EndpointUser
