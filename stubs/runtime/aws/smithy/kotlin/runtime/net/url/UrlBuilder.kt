// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.net.url
package aws.smithy.kotlin.runtime.net.url

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: ParametersBuilder = ParametersBuilder()
}

class PathBuilder {
    var encoded: String = ""

    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = "/" + mutableListOf<String>().apply(block).joinToString("/")
    }
}

class ParametersBuilder {
    private val pairs = mutableListOf<String>()

    val encoded: String get() = pairs.joinToString("&")

    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    inner class DecodedParameters internal constructor(private val encoding: PercentEncoding) {
        fun add(name: String, value: String) {
            pairs += encoding.encode(name) + "=" + encoding.encode(value)
        }
    }
}
