// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.time
package aws.smithy.kotlin.runtime.time

import java.time.format.DateTimeFormatter

data class Instant(private val value: java.time.Instant) {
    fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
    }

    companion object {
        fun fromIso8601(ts: String): Instant = Instant(java.time.Instant.parse(ts))
    }
}

enum class TimestampFormat { ISO_8601 }
