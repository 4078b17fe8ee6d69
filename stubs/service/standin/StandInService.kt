// A plain stand-in for the remote service, for local runs and tests.
package standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInService(port: Int = 0) : Closeable {
    private val json = JsonFactory()
    private val docs = LinkedHashMap<String, Map<String, Any?>>()
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String

    init {
        server.executor = executor
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        url = "http://127.0.0.1:${server.address.port}"
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    private class ApiError(val status: Int, val type: String, message: String) : Exception(message)

    /**
     * Requests are served with no signature or credential check, unlike Pinpoint, which rejects
     * requests that lack a valid AWS Signature Version 4.
     */
    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.use { it.readBytes() }
        val path = ex.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
        val (status, answer) = try {
            respond(ex.requestMethod.uppercase(), path, body)
        } catch (e: ApiError) {
            ex.responseHeaders.set("X-Amzn-ErrorType", e.type)
            e.status to mapOf("Message" to e.message)
        } catch (e: Exception) {
            ex.responseHeaders.set("X-Amzn-ErrorType", "InternalServerErrorException")
            500 to mapOf("Message" to (e.message ?: e.toString()))
        }
        val bytes = write(answer + ("RequestID" to UUID.randomUUID().toString()))
        ex.responseHeaders.set("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /**
     * Any path is served as a generic document store, and bodies are kept as sent with no field
     * checks, unlike Pinpoint, which answers only its defined operations and validates their
     * input.
     */
    private fun respond(method: String, path: String, body: ByteArray): Pair<Int, Map<String, Any?>> =
        when (method) {
            "GET" -> synchronized(docs) {
                docs[path]?.let { 200 to it + ("Message" to "OK") }
                    ?: children(path).takeIf { it.isNotEmpty() }?.let { 200 to mapOf("Item" to it, "Message" to "OK") }
                    ?: throw notFound(path)
            }
            "DELETE" -> synchronized(docs) {
                val doc = docs.remove(path) ?: throw notFound(path)
                docs.keys.removeIf { it.startsWith("$path/") }
                200 to doc + ("Message" to "Deleted")
            }
            "PUT" -> 200 to store(path, parseObject(body), merge = true) + ("Message" to "OK")
            "POST" -> {
                val obj = parseObject(body)
                if (path.substringAfterLast('/') in COLLECTIONS) {
                    val id = UUID.randomUUID().toString().replace("-", "")
                    201 to store("$path/$id", obj, merge = false) + ("Message" to "Created")
                } else {
                    200 to store(path, obj, merge = false) + ("Message" to "OK")
                }
            }
            else -> throw ApiError(405, "MethodNotAllowedException", "Method not allowed: $method")
        }

    private fun notFound(path: String) = ApiError(404, "NotFoundException", "Resource not found: $path")

    private fun children(path: String): List<Map<String, Any?>> {
        val prefix = if (path == "/") "/" else "$path/"
        return docs.filterKeys { it.startsWith(prefix) && it.length > prefix.length && '/' !in it.substring(prefix.length) }
            .values.toList()
    }

    private fun store(path: String, body: Map<String, Any?>, merge: Boolean): Map<String, Any?> = synchronized(docs) {
        val old = docs[path]
        val now = Instant.now().toString()
        val doc = LinkedHashMap<String, Any?>()
        if (merge && old != null) doc.putAll(old)
        doc.putAll(body)
        doc["Id"] = decode(path.substringAfterLast('/'))
        val segs = path.split('/')
        if (segs.size >= 4 && segs[1] == "v1" && segs[2] == "apps") doc["ApplicationId"] = decode(segs[3])
        doc["CreationDate"] = old?.get("CreationDate") ?: now
        doc["LastModifiedDate"] = now
        docs[path] = doc
        doc
    }

    private fun decode(s: String): String =
        runCatching { URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8) }.getOrDefault(s)

    private fun parseObject(body: ByteArray): Map<String, Any?> {
        val value = try {
            json.createParser(body).use { p ->
                val token = p.nextToken() ?: throw ApiError(400, "BadRequestException", "Request body is empty")
                read(p, token)
            }
        } catch (e: ApiError) {
            throw e
        } catch (e: Exception) {
            throw ApiError(400, "BadRequestException", "Malformed JSON request body: ${e.message?.lineSequence()?.first()}")
        }
        @Suppress("UNCHECKED_CAST")
        return value as? Map<String, Any?> ?: throw ApiError(400, "BadRequestException", "Request body must be a JSON object")
    }

    private fun read(p: JsonParser, token: JsonToken): Any? = when (token) {
        JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
            while (p.nextToken() == JsonToken.FIELD_NAME) { val k = p.currentName(); m[k] = read(p, p.nextToken()) }
        }
        JsonToken.START_ARRAY -> ArrayList<Any?>().also { l ->
            var t = p.nextToken()
            while (t != JsonToken.END_ARRAY) { l.add(read(p, t)); t = p.nextToken() }
        }
        JsonToken.VALUE_STRING -> p.text
        JsonToken.VALUE_NUMBER_INT -> p.longValue
        JsonToken.VALUE_NUMBER_FLOAT -> p.doubleValue
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        JsonToken.VALUE_NULL -> null
        else -> throw IllegalStateException("Unexpected token $token")
    }

    private fun write(value: Any?): ByteArray {
        val out = ByteArrayOutputStream()
        json.createGenerator(out).use { write(it, value) }
        return out.toByteArray()
    }

    private fun write(g: JsonGenerator, v: Any?) {
        when (v) {
            null -> g.writeNull()
            is Map<*, *> -> { g.writeStartObject(); v.forEach { (k, x) -> g.writeFieldName(k.toString()); write(g, x) }; g.writeEndObject() }
            is List<*> -> { g.writeStartArray(); v.forEach { write(g, it) }; g.writeEndArray() }
            is String -> g.writeString(v)
            is Boolean -> g.writeBoolean(v)
            is Long -> g.writeNumber(v)
            is Number -> g.writeNumber(v.toDouble())
            else -> g.writeString(v.toString())
        }
    }

    private companion object {
        val COLLECTIONS = setOf("apps", "journeys", "campaigns", "segments", "import", "export", "recommenders")
    }
}

fun main(args: Array<String>) {
    val service = StandInService(args.getOrNull(0)?.toIntOrNull() ?: 0)
    println(service.url)
    Thread.currentThread().join()
}
