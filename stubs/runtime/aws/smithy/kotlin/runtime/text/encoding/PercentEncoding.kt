// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.text.encoding
package aws.smithy.kotlin.runtime.text.encoding

sealed class PercentEncoding(private val alsoKept: String) {
    fun encode(decoded: String): String = buildString {
        for (b in decoded.encodeToByteArray()) {
            val c = b.toInt() and 0xff
            val ch = c.toChar()
            if (c < 0x80 && (ch in 'A'..'Z' || ch in 'a'..'z' || ch in '0'..'9' || ch in "-._~" || ch in alsoKept)) {
                append(ch)
            } else {
                append('%').append(HEX[c shr 4]).append(HEX[c and 0xf])
            }
        }
    }

    object Path : PercentEncoding("!$&'()*+,;=:@")

    object SmithyLabel : PercentEncoding("")

    companion object {
        private const val HEX = "0123456789ABCDEF"
    }
}
