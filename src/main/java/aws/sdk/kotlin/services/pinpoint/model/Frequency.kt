/*
 * Represents a Frequency only as SdkUnknown holding the raw string, which fromValue returns for
 * every input and which compares by value.
 */
package aws.sdk.kotlin.services.pinpoint.model

public sealed class Frequency {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Frequency() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): Frequency = SdkUnknown(value)
    }
}
