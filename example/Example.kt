/*
 * Runs the client end to end. main takes the endpoint from the arguments and creates two
 * applications, each tagged with its own name. It prints them, prints whatever listing the service
 * returns, and reads the first one back by its id. use closes the client when the block ends, even
 * if a call throws.
 */
import aws.sdk.kotlin.services.pinpoint.PinpointClient
import aws.sdk.kotlin.services.pinpoint.model.CreateAppRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateApplicationRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest
import kotlinx.coroutines.runBlocking

/** Creates two applications at the endpoint URL given as the first argument, lists them and reads one back. */
fun main(args: Array<String>) = runBlocking {
    val endpointUrl = requireNotNull(args.firstOrNull()) { "usage: Example <endpoint-url>" }
    // The `!!` below throws if any create reply lacks applicationResponse, which stops the run
    // before anything is printed.
    PinpointClient(endpointUrl).use { client ->
        val created = listOf("first", "second").map { appName ->
            client.createApp(CreateAppRequest {
                createApplicationRequest = CreateApplicationRequest { name = appName; tags = mapOf("example" to appName) }
            }).applicationResponse!!
        }
        created.forEach { println("created: $it") }
        // The ?. chain prints nothing when the reply has no applicationsResponse or that has no
        // item list.
        client.getApps(GetAppsRequest {}).applicationsResponse?.item?.forEach { println("listed: $it") }
        println("read back: " + client.getApp(GetAppRequest { applicationId = created.first().id }).applicationResponse)
    }
}
