/*
 * withService starts a StandInService, opens a PinpointClient on its URL and runs the test body
 * under runBlocking with a ServiceFixture as receiver. Through use, it closes the client and then
 * the service. store and stored skip the client and PUT or GET raw JSON at the same base URL.
 */
package aws.sdk.kotlin.services.pinpoint

import kotlinx.coroutines.runBlocking
import standin.StandInService
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A client joined to a fresh stand-in service, and raw access to the documents it holds. */
class ServiceFixture(val url: String, val client: PinpointClient) {
    fun store(path: String, json: String): String = send(HttpRequest.newBuilder(URI.create(url + path)).PUT(HttpRequest.BodyPublishers.ofString(json)))

    fun stored(path: String): String = send(HttpRequest.newBuilder(URI.create(url + path)).GET())

    /**
     * Returns the response body whatever the status code, since HttpClient.send does not throw on
     * error statuses.
     */
    private fun send(request: HttpRequest.Builder) = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
}

fun withService(block: suspend ServiceFixture.() -> Unit) = runBlocking {
    StandInService().use { service ->
        PinpointClient(service.url).use { client -> ServiceFixture(service.url, client).block() }
    }
}
