/*
 * fromValue wraps any string as SdkUnknown, the only subtype, so it never fails and keeps the
 * input as value.
 */
package aws.sdk.kotlin.services.pinpoint.model

public sealed class Include {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Include() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): Include = SdkUnknown(value)
    }
}
