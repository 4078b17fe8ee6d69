// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.http
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

data class HttpCall(val response: HttpResponse)

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * The runtime's HttpMethod also has HEAD, PATCH, OPTIONS and more; this stub has only these four.
 */
enum class HttpMethod { GET, POST, PUT, DELETE }

sealed class HttpBody {
    open fun bytes(): ByteArray? = null

    object Empty : HttpBody()

    private class Bytes(private val data: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = data
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

class Headers(entries: Map<String, List<String>>) {
    private val entries = entries.toMap()

    operator fun get(name: String): String? =
        entries.entries.firstOrNull { it.key.equals(name, ignoreCase = true) && it.value.isNotEmpty() }?.value?.first()
}

class HeadersBuilder {
    private val values = LinkedHashMap<String, String>()

    val entries: Map<String, String> get() = values.toMap()

    fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }
}
