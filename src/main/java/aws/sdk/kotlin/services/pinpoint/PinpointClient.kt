/*
 * Bridges typed request and response objects to the JDK HTTP client. Each public operation passes
 * its request to execute, together with a newly built serializer and deserializer for that
 * operation. execute turns the serialized request into a JDK request against endpointUrl, sends it
 * asynchronously, rebuilds the reply as a runtime response and returns what the deserializer makes
 * of it. The executor and HTTP client are created once per instance and shared by every call,
 * while each call gets its own execution context. close shuts the executor down, so it belongs
 * after the last call, as the example arranges with use.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.CreateAppRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateAppResponse
import aws.sdk.kotlin.services.pinpoint.model.CreateImportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateImportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.CreateInAppTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateInAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.CreateJourneyRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateJourneyResponse
import aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.CreatePushTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteAppRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteAppResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteBaiduChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteBaiduChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteCampaignRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteCampaignResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteEndpointRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteEndpointResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteEventStreamRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteEventStreamResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteGcmChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteGcmChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteInAppTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteInAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyRequest
import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyResponse
import aws.sdk.kotlin.services.pinpoint.model.DeletePushTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.DeletePushTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipSandboxChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipSandboxChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppResponse
import aws.sdk.kotlin.services.pinpoint.model.GetApplicationDateRangeKpiRequest
import aws.sdk.kotlin.services.pinpoint.model.GetApplicationDateRangeKpiResponse
import aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetApplicationSettingsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetAppsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetAppsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetBaiduChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.GetCampaignActivitiesRequest
import aws.sdk.kotlin.services.pinpoint.model.GetCampaignActivitiesResponse
import aws.sdk.kotlin.services.pinpoint.model.GetEndpointRequest
import aws.sdk.kotlin.services.pinpoint.model.GetEndpointResponse
import aws.sdk.kotlin.services.pinpoint.model.GetEventStreamRequest
import aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse
import aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.GetImportJobRequest
import aws.sdk.kotlin.services.pinpoint.model.GetImportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.GetImportJobsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetImportJobsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetInAppMessagesRequest
import aws.sdk.kotlin.services.pinpoint.model.GetInAppMessagesResponse
import aws.sdk.kotlin.services.pinpoint.model.GetInAppTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.GetInAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.GetJourneyDateRangeKpiRequest
import aws.sdk.kotlin.services.pinpoint.model.GetJourneyDateRangeKpiResponse
import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionActivityMetricsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetJourneyExecutionActivityMetricsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetRecommenderConfigurationsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetRecommenderConfigurationsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentExportJobsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentExportJobsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentVersionsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentVersionsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.SendMessagesRequest
import aws.sdk.kotlin.services.pinpoint.model.SendMessagesResponse
import aws.sdk.kotlin.services.pinpoint.model.SendOtpMessageRequest
import aws.sdk.kotlin.services.pinpoint.model.SendOtpMessageResponse
import aws.sdk.kotlin.services.pinpoint.model.TagResourceRequest
import aws.sdk.kotlin.services.pinpoint.model.TagResourceResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateCampaignRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateCampaignResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateGcmChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateGcmChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateInAppTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateInAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateJourneyRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateJourneyResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateSmsTemplateRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateSmsTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateTemplateActiveVersionRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateTemplateActiveVersionResponse
import aws.sdk.kotlin.services.pinpoint.model.UpdateVoiceChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.UpdateVoiceChannelResponse
import aws.sdk.kotlin.services.pinpoint.serde.CreateAppOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateAppOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateImportJobOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateImportJobOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateInAppTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateInAppTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateJourneyOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateJourneyOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.CreatePushTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.CreatePushTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateRecommenderConfigurationOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.CreateRecommenderConfigurationOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteAppOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteAppOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteBaiduChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteBaiduChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteCampaignOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteCampaignOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteEndpointOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteEndpointOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteEventStreamOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteEventStreamOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteGcmChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteGcmChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteInAppTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteInAppTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteJourneyOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeleteJourneyOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.DeletePushTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.DeletePushTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetApnsVoipSandboxChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetApnsVoipSandboxChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetApplicationDateRangeKpiOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetApplicationDateRangeKpiOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetApplicationSettingsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetApplicationSettingsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetAppsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetBaiduChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetBaiduChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetCampaignActivitiesOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetCampaignActivitiesOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetEndpointOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetEndpointOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetEventStreamOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetEventStreamOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetExportJobOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetExportJobOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetImportJobOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetImportJobOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetImportJobsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetImportJobsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetInAppMessagesOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetInAppMessagesOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetInAppTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetInAppTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetJourneyDateRangeKpiOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetJourneyDateRangeKpiOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetJourneyExecutionActivityMetricsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetJourneyExecutionActivityMetricsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetRecommenderConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetRecommenderConfigurationsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentExportJobsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentExportJobsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentImportJobsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentImportJobsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentVersionsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentVersionsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSegmentsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSmsChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.GetSmsChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.SendMessagesOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.SendMessagesOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.SendOtpMessageOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.SendOtpMessageOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateCampaignOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateCampaignOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateEmailChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateEmailChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateEmailTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateEmailTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateGcmChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateGcmChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateInAppTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateInAppTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateJourneyOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateJourneyOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateSmsTemplateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateSmsTemplateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateTemplateActiveVersionOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateTemplateActiveVersionOperationSerializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateVoiceChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.serde.UpdateVoiceChannelOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.util.concurrent.Executors

/**
 * Client of the service at [endpointUrl]: each operation builds its HTTP request with its operation serializer,
 * sends it, and hands back what its operation deserializer reads from the answer, or throws the modelled exception.
 */
class PinpointClient(private val endpointUrl: String) : Closeable {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so the number of concurrent
     * calls is not capped by a fixed pool size. It is declared before http because properties
     * initialize top to bottom and the client builder needs it.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * One HttpClient serves all operations of this instance, and its asynchronous work runs on
     * executor, the pool that close shuts down.
     */
    private val http = HttpClient.newBuilder().executor(executor).build()

    /**
     * Like each of the 49 operations here, this builds a fresh serializer and deserializer per
     * call and delegates to execute. The type parameters of execute make the compiler check that
     * both match this request and response type. The example passes a nested
     * CreateApplicationRequest and asserts that applicationResponse is non-null.
     */
    suspend fun createApp(input: CreateAppRequest): CreateAppResponse = execute(input, CreateAppOperationSerializer(), CreateAppOperationDeserializer())
    /**
     * The example reads an application back through this call, using the id from the first
     * createApp result.
     */
    suspend fun getApp(input: GetAppRequest): GetAppResponse = execute(input, GetAppOperationSerializer(), GetAppOperationDeserializer())
    /**
     * The example prints each item of applicationsResponse from this call, and prints nothing when
     * either one is null.
     */
    suspend fun getApps(input: GetAppsRequest): GetAppsResponse = execute(input, GetAppsOperationSerializer(), GetAppsOperationDeserializer())
    /**
     * execute checks no status code, so how an error reply surfaces here depends on
     * DeleteAppOperationDeserializer.
     */
    suspend fun deleteApp(input: DeleteAppRequest): DeleteAppResponse = execute(input, DeleteAppOperationSerializer(), DeleteAppOperationDeserializer())
    /**
     * This suspends the calling coroutine until the reply arrives; the wait holds no thread,
     * because execute awaits a future.
     */
    suspend fun getApplicationSettings(input: GetApplicationSettingsRequest): GetApplicationSettingsResponse = execute(input, GetApplicationSettingsOperationSerializer(), GetApplicationSettingsOperationDeserializer())
    /**
     * Request fields reach the wire only through the method, path, query, headers and body the
     * serializer produces, since execute reads nothing else from the request.
     */
    suspend fun getApplicationDateRangeKpi(input: GetApplicationDateRangeKpiRequest): GetApplicationDateRangeKpiResponse = execute(input, GetApplicationDateRangeKpiOperationSerializer(), GetApplicationDateRangeKpiOperationDeserializer())
    /**
     * Concurrent calls share the HTTP client and pool, but each call gets its own
     * ExecutionContext.
     */
    suspend fun getBaiduChannel(input: GetBaiduChannelRequest): GetBaiduChannelResponse = execute(input, GetBaiduChannelOperationSerializer(), GetBaiduChannelOperationDeserializer())
    /**
     * An empty reply body reaches DeleteBaiduChannelOperationDeserializer as a null payload, not
     * as a zero-length array.
     */
    suspend fun deleteBaiduChannel(input: DeleteBaiduChannelRequest): DeleteBaiduChannelResponse = execute(input, DeleteBaiduChannelOperationSerializer(), DeleteBaiduChannelOperationDeserializer())
    /**
     * Exceptions raised while building the URI, sending or deserializing are not caught in execute
     * and reach the caller of this method.
     */
    suspend fun getSmsChannel(input: GetSmsChannelRequest): GetSmsChannelResponse = execute(input, GetSmsChannelOperationSerializer(), GetSmsChannelOperationDeserializer())
    /**
     * The serializer and deserializer objects live only for this call; the client keeps no
     * reference to either.
     */
    suspend fun updateEmailChannel(input: UpdateEmailChannelRequest): UpdateEmailChannelResponse = execute(input, UpdateEmailChannelOperationSerializer(), UpdateEmailChannelOperationDeserializer())
    /**
     * The whole reply body is buffered as one byte array before
     * UpdateGcmChannelOperationDeserializer sees it.
     */
    suspend fun updateGcmChannel(input: UpdateGcmChannelRequest): UpdateGcmChannelResponse = execute(input, UpdateGcmChannelOperationSerializer(), UpdateGcmChannelOperationDeserializer())
    /**
     * The reply status code is passed through as an HttpStatusCode for the deserializer to judge.
     */
    suspend fun deleteGcmChannel(input: DeleteGcmChannelRequest): DeleteGcmChannelResponse = execute(input, DeleteGcmChannelOperationSerializer(), DeleteGcmChannelOperationDeserializer())
    /**
     * Reply headers are handed over from the JDK header map as runtime Headers for
     * UpdateVoiceChannelOperationDeserializer.
     */
    suspend fun updateVoiceChannel(input: UpdateVoiceChannelRequest): UpdateVoiceChannelResponse = execute(input, UpdateVoiceChannelOperationSerializer(), UpdateVoiceChannelOperationDeserializer())
    /**
     * The HTTP method is whatever GetApnsVoipSandboxChannelOperationSerializer sets, and execute
     * passes its name to the JDK builder as is.
     */
    suspend fun getApnsVoipSandboxChannel(input: GetApnsVoipSandboxChannelRequest): GetApnsVoipSandboxChannelResponse = execute(input, GetApnsVoipSandboxChannelOperationSerializer(), GetApnsVoipSandboxChannelOperationDeserializer())
    /**
     * Only the headers set by CreateImportJobOperationSerializer are added; execute adds none of
     * its own.
     */
    suspend fun createImportJob(input: CreateImportJobRequest): CreateImportJobResponse = execute(input, CreateImportJobOperationSerializer(), CreateImportJobOperationDeserializer())
    /**
     * If endpointUrl carries a path of its own, that path comes before the serializer's path in
     * the final URI.
     */
    suspend fun getImportJob(input: GetImportJobRequest): GetImportJobResponse = execute(input, GetImportJobOperationSerializer(), GetImportJobOperationDeserializer())
    /**
     * An empty query from GetImportJobsOperationSerializer leaves no trailing question mark on the
     * URI.
     */
    suspend fun getImportJobs(input: GetImportJobsRequest): GetImportJobsResponse = execute(input, GetImportJobsOperationSerializer(), GetImportJobsOperationDeserializer())
    /**
     * A null request body from the serializer is sent through noBody instead of as a byte array.
     */
    suspend fun getSegmentImportJobs(input: GetSegmentImportJobsRequest): GetSegmentImportJobsResponse = execute(input, GetSegmentImportJobsOperationSerializer(), GetSegmentImportJobsOperationDeserializer())
    /**
     * This returns only after the deserializer has finished; no part of the reply is streamed to
     * the caller.
     */
    suspend fun getExportJob(input: GetExportJobRequest): GetExportJobResponse = execute(input, GetExportJobOperationSerializer(), GetExportJobOperationDeserializer())
    /**
     * The same ExecutionContext instance reaches both the serializer and the deserializer of this
     * call.
     */
    suspend fun getSegmentExportJobs(input: GetSegmentExportJobsRequest): GetSegmentExportJobsResponse = execute(input, GetSegmentExportJobsOperationSerializer(), GetSegmentExportJobsOperationDeserializer())
    /**
     * Calls may overlap from several coroutines, because each one keeps its request and reply in
     * locals inside execute.
     */
    suspend fun getSegments(input: GetSegmentsRequest): GetSegmentsResponse = execute(input, GetSegmentsOperationSerializer(), GetSegmentsOperationDeserializer())
    /**
     * The result type is fixed by the deserializer's type argument, which execute returns without
     * conversion.
     */
    suspend fun getSegmentVersions(input: GetSegmentVersionsRequest): GetSegmentVersionsResponse = execute(input, GetSegmentVersionsOperationSerializer(), GetSegmentVersionsOperationDeserializer())
    /**
     * The body bytes come from the serialized request in one piece, so a large template is held
     * fully in memory before sending.
     */
    suspend fun createInAppTemplate(input: CreateInAppTemplateRequest): CreateInAppTemplateResponse = execute(input, CreateInAppTemplateOperationSerializer(), CreateInAppTemplateOperationDeserializer())
    /**
     * If a reply has no body, HttpBody.Empty is used in the response and the payload is null.
     */
    suspend fun getInAppTemplate(input: GetInAppTemplateRequest): GetInAppTemplateResponse = execute(input, GetInAppTemplateOperationSerializer(), GetInAppTemplateOperationDeserializer())
    /**
     * The request object is handed unchanged to UpdateInAppTemplateOperationSerializer; execute
     * does not inspect its fields.
     */
    suspend fun updateInAppTemplate(input: UpdateInAppTemplateRequest): UpdateInAppTemplateResponse = execute(input, UpdateInAppTemplateOperationSerializer(), UpdateInAppTemplateOperationDeserializer())
    /**
     * A reply with any status code, success or not, is turned into a response and passed on to
     * DeleteInAppTemplateOperationDeserializer.
     */
    suspend fun deleteInAppTemplate(input: DeleteInAppTemplateRequest): DeleteInAppTemplateResponse = execute(input, DeleteInAppTemplateOperationSerializer(), DeleteInAppTemplateOperationDeserializer())
    /**
     * The send goes through the shared client, so it fails once the executor has been shut down by
     * close.
     */
    suspend fun createPushTemplate(input: CreatePushTemplateRequest): CreatePushTemplateResponse = execute(input, CreatePushTemplateOperationSerializer(), CreatePushTemplateOperationDeserializer())
    /**
     * Request headers are added one entry at a time, in the order the serializer's header entries
     * yield them.
     */
    suspend fun deletePushTemplate(input: DeletePushTemplateRequest): DeletePushTemplateResponse = execute(input, DeletePushTemplateOperationSerializer(), DeletePushTemplateOperationDeserializer())
    /**
     * The same payload array backs both the response body and the separate payload argument given
     * to the deserializer.
     */
    suspend fun updateEmailTemplate(input: UpdateEmailTemplateRequest): UpdateEmailTemplateResponse = execute(input, UpdateEmailTemplateOperationSerializer(), UpdateEmailTemplateOperationDeserializer())
    /**
     * The query string is used already encoded, so execute neither escapes nor decodes it.
     */
    suspend fun updateSmsTemplate(input: UpdateSmsTemplateRequest): UpdateSmsTemplateResponse = execute(input, UpdateSmsTemplateOperationSerializer(), UpdateSmsTemplateOperationDeserializer())
    /**
     * Trailing slashes on endpointUrl are trimmed before the serializer's path is appended, which
     * keeps the joined URI from doubling the slash.
     */
    suspend fun updateTemplateActiveVersion(input: UpdateTemplateActiveVersionRequest): UpdateTemplateActiveVersionResponse = execute(input, UpdateTemplateActiveVersionOperationSerializer(), UpdateTemplateActiveVersionOperationDeserializer())
    /**
     * CreateJourneyOperationDeserializer receives an HttpCall wrapping the rebuilt response, not
     * the JDK reply itself.
     */
    suspend fun createJourney(input: CreateJourneyRequest): CreateJourneyResponse = execute(input, CreateJourneyOperationSerializer(), CreateJourneyOperationDeserializer())
    /**
     * Nothing is retried: one request is sent per call, and its single reply is what the
     * deserializer sees.
     */
    suspend fun updateJourney(input: UpdateJourneyRequest): UpdateJourneyResponse = execute(input, UpdateJourneyOperationSerializer(), UpdateJourneyOperationDeserializer())
    /**
     * No timeout is set on the JDK request here, so the wait lasts as long as the client's
     * defaults allow.
     */
    suspend fun deleteJourney(input: DeleteJourneyRequest): DeleteJourneyResponse = execute(input, DeleteJourneyOperationSerializer(), DeleteJourneyOperationDeserializer())
    /**
     * The serializer decides how the request's fields map onto path and query; execute only joins
     * the result to endpointUrl.
     */
    suspend fun getJourneyDateRangeKpi(input: GetJourneyDateRangeKpiRequest): GetJourneyDateRangeKpiResponse = execute(input, GetJourneyDateRangeKpiOperationSerializer(), GetJourneyDateRangeKpiOperationDeserializer())
    /**
     * The result is whatever GetJourneyExecutionActivityMetricsOperationDeserializer builds from
     * status, headers and the possibly null payload.
     */
    suspend fun getJourneyExecutionActivityMetrics(input: GetJourneyExecutionActivityMetricsRequest): GetJourneyExecutionActivityMetricsResponse = execute(input, GetJourneyExecutionActivityMetricsOperationSerializer(), GetJourneyExecutionActivityMetricsOperationDeserializer())
    /**
     * The request passes through one generic path shared with the other operations, so a change in
     * execute alters all of them at once.
     */
    suspend fun updateCampaign(input: UpdateCampaignRequest): UpdateCampaignResponse = execute(input, UpdateCampaignOperationSerializer(), UpdateCampaignOperationDeserializer())
    /**
     * A fresh ExecutionContext means nothing left from an earlier call is visible to
     * DeleteCampaignOperationDeserializer.
     */
    suspend fun deleteCampaign(input: DeleteCampaignRequest): DeleteCampaignResponse = execute(input, DeleteCampaignOperationSerializer(), DeleteCampaignOperationDeserializer())
    /**
     * The reply is decoded on the coroutine that called this method, after await resumes.
     */
    suspend fun getCampaignActivities(input: GetCampaignActivitiesRequest): GetCampaignActivitiesResponse = execute(input, GetCampaignActivitiesOperationSerializer(), GetCampaignActivitiesOperationDeserializer())
    /**
     * The URI is built with URI.create, which throws IllegalArgumentException if the joined string
     * cannot be parsed.
     */
    suspend fun getEndpoint(input: GetEndpointRequest): GetEndpointResponse = execute(input, GetEndpointOperationSerializer(), GetEndpointOperationDeserializer())
    /**
     * A body the serializer produces is sent with its length known up front, because it is given
     * as a complete byte array.
     */
    suspend fun deleteEndpoint(input: DeleteEndpointRequest): DeleteEndpointResponse = execute(input, DeleteEndpointOperationSerializer(), DeleteEndpointOperationDeserializer())
    /**
     * Reply headers keep every value the JDK reports for a name, since the whole header map is
     * handed on.
     */
    suspend fun getEventStream(input: GetEventStreamRequest): GetEventStreamResponse = execute(input, GetEventStreamOperationSerializer(), GetEventStreamOperationDeserializer())
    /**
     * A reply with an empty body is decoded from a null payload, so
     * DeleteEventStreamOperationDeserializer must handle null.
     */
    suspend fun deleteEventStream(input: DeleteEventStreamRequest): DeleteEventStreamResponse = execute(input, DeleteEventStreamOperationSerializer(), DeleteEventStreamOperationDeserializer())
    /**
     * Nothing in execute depends on which operation is running; all per-operation behaviour lives
     * in the serializer and deserializer pair.
     */
    suspend fun getInAppMessages(input: GetInAppMessagesRequest): GetInAppMessagesResponse = execute(input, GetInAppMessagesOperationSerializer(), GetInAppMessagesOperationDeserializer())
    /**
     * The whole serialized body is held in memory while sending, so its size is bounded only by
     * available memory.
     */
    suspend fun sendMessages(input: SendMessagesRequest): SendMessagesResponse = execute(input, SendMessagesOperationSerializer(), SendMessagesOperationDeserializer())
    /**
     * As with every operation, exceptions from SendOtpMessageOperationDeserializer reach this
     * caller unchanged.
     */
    suspend fun sendOtpMessage(input: SendOtpMessageRequest): SendOtpMessageResponse = execute(input, SendOtpMessageOperationSerializer(), SendOtpMessageOperationDeserializer())
    /**
     * Request headers from TagResourceOperationSerializer are added with header, which adds rather
     * than replaces a value.
     */
    suspend fun tagResource(input: TagResourceRequest): TagResourceResponse = execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())
    /**
     * The reply is decoded in one pass from the buffered array, with no paging done inside this
     * method.
     */
    suspend fun getRecommenderConfigurations(input: GetRecommenderConfigurationsRequest): GetRecommenderConfigurationsResponse = execute(input, GetRecommenderConfigurationsOperationSerializer(), GetRecommenderConfigurationsOperationDeserializer())
    /**
     * This uses the same execute path as the other 48 operations, with its own serializer and
     * deserializer built per call.
     */
    suspend fun createRecommenderConfiguration(input: CreateRecommenderConfigurationRequest): CreateRecommenderConfigurationResponse = execute(input, CreateRecommenderConfigurationOperationSerializer(), CreateRecommenderConfigurationOperationDeserializer())

    /**
     * This is the generic core of every operation: serialize, send, rebuild the reply,
     * deserialize. It returns whatever the deserializer yields for any status code, because
     * nothing here inspects the status. It catches no exception, so URI, send and deserialization
     * failures all reach the operation's caller.
     */
    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // One context is created per call and handed to both serialize and deserialize, so both
        // halves of the exchange see the same object.
        val context = ExecutionContext()
        // Only the method, path, encoded query, headers and body of the result are read below;
        // nothing else it carries is sent.
        val request = serializer.serialize(context, input)
        // The query is taken already encoded, so it is appended without further escaping; it is
        // empty when the request has no query parameters.
        val query = request.url.parameters.encoded
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        // A null result stands for a request without a body; otherwise all the bytes are in memory
        // before sending.
        val body = request.body.bytes()
        // noBody sends nothing, while ofByteArray sends the array whole, with its length known up
        // front.
        val publisher = if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
        // The method name from the serialized request is used verbatim, so every HTTP method goes
        // through this one call to method.
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, publisher)
        // header adds rather than replaces, so a name that appears more than once is sent once per
        // value.
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        // sendAsync runs on the client's executor, and await suspends the coroutine until the
        // future completes, throwing the failure if it failed. The body handler collects the full
        // reply into one array.
        val answer = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        // An empty reply array becomes null, so the empty case uses HttpBody.Empty below and the
        // deserializer gets null instead of a zero-length array.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // A non-empty payload is wrapped as the runtime body, and the same array is also passed to
        // the deserializer directly.
        val responseBody = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload)
        // Status, header map and body are rebuilt as the runtime response type, which reaches the
        // deserializer inside an HttpCall.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), responseBody)
        // The deserializer gets the body twice, inside the call and as payload, and both come from
        // the same array.
        return deserializer.deserialize(context, HttpCall(response), payload)
    }

    /**
     * Shuts the pool down: tasks already submitted may still finish, but new ones are refused. The
     * HttpClient is not closed separately here.
     */
    override fun close() {
        executor.shutdown()
    }
}
