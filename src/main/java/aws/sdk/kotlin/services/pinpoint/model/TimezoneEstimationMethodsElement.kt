/*
 * Maps the string names of timezone estimation methods onto a fixed set of singleton objects, with
 * a catch-all wrapper for strings not known here. fromValue parses a string, and each object's
 * value returns the exact wire string.
 */
package aws.sdk.kotlin.services.pinpoint.model

public sealed class TimezoneEstimationMethodsElement {
    public abstract val value: kotlin.String

    public object PhoneNumber : TimezoneEstimationMethodsElement() {
        override val value: kotlin.String = "PHONE_NUMBER"

        override fun toString(): kotlin.String = "PhoneNumber"
    }

    public object PostalCode : TimezoneEstimationMethodsElement() {
        override val value: kotlin.String = "POSTAL_CODE"

        override fun toString(): kotlin.String = "PostalCode"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TimezoneEstimationMethodsElement() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "phone_number" or "CITY" becomes an SdkUnknown
         * holding that text, which values() never lists.
         */
        public fun fromValue(value: kotlin.String): TimezoneEstimationMethodsElement =
            when (value) {
                "PHONE_NUMBER" -> PhoneNumber
                "POSTAL_CODE" -> PostalCode
                else -> SdkUnknown(value)
            }

        public fun values(): List<TimezoneEstimationMethodsElement> = values

        private val values: List<TimezoneEstimationMethodsElement> = listOf(
            PhoneNumber,
            PostalCode,
        )
    }
}
