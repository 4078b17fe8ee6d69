package aws.sdk.kotlin.services.pinpoint

import kotlinx.coroutines.runBlocking
import standin.StandInService
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A client joined to a fresh stand-in service, and a way to put documents there that no operation writes. */
class ServiceFixture(val url: String, val client: PinpointClient) {
    fun store(path: String, json: String): String {
        val request = HttpRequest.newBuilder(URI.create(url + path)).PUT(HttpRequest.BodyPublishers.ofString(json)).build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    }
}

fun withService(block: suspend ServiceFixture.() -> Unit) = runBlocking {
    StandInService().use { service ->
        PinpointClient(service.url).use { client -> ServiceFixture(service.url, client).block() }
    }
}
