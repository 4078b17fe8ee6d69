package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.*
import aws.sdk.kotlin.services.pinpoint.serde.*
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
    private val executor = Executors.newCachedThreadPool()
    private val http = HttpClient.newBuilder().executor(executor).build()

    suspend fun createApp(input: CreateAppRequest): CreateAppResponse = execute(input, CreateAppOperationSerializer(), CreateAppOperationDeserializer())
    suspend fun getApp(input: GetAppRequest): GetAppResponse = execute(input, GetAppOperationSerializer(), GetAppOperationDeserializer())
    suspend fun getApps(input: GetAppsRequest): GetAppsResponse = execute(input, GetAppsOperationSerializer(), GetAppsOperationDeserializer())
    suspend fun deleteApp(input: DeleteAppRequest): DeleteAppResponse = execute(input, DeleteAppOperationSerializer(), DeleteAppOperationDeserializer())
    suspend fun getApplicationSettings(input: GetApplicationSettingsRequest): GetApplicationSettingsResponse = execute(input, GetApplicationSettingsOperationSerializer(), GetApplicationSettingsOperationDeserializer())
    suspend fun getApplicationDateRangeKpi(input: GetApplicationDateRangeKpiRequest): GetApplicationDateRangeKpiResponse = execute(input, GetApplicationDateRangeKpiOperationSerializer(), GetApplicationDateRangeKpiOperationDeserializer())
    suspend fun getBaiduChannel(input: GetBaiduChannelRequest): GetBaiduChannelResponse = execute(input, GetBaiduChannelOperationSerializer(), GetBaiduChannelOperationDeserializer())
    suspend fun deleteBaiduChannel(input: DeleteBaiduChannelRequest): DeleteBaiduChannelResponse = execute(input, DeleteBaiduChannelOperationSerializer(), DeleteBaiduChannelOperationDeserializer())
    suspend fun getSmsChannel(input: GetSmsChannelRequest): GetSmsChannelResponse = execute(input, GetSmsChannelOperationSerializer(), GetSmsChannelOperationDeserializer())
    suspend fun updateEmailChannel(input: UpdateEmailChannelRequest): UpdateEmailChannelResponse = execute(input, UpdateEmailChannelOperationSerializer(), UpdateEmailChannelOperationDeserializer())
    suspend fun updateGcmChannel(input: UpdateGcmChannelRequest): UpdateGcmChannelResponse = execute(input, UpdateGcmChannelOperationSerializer(), UpdateGcmChannelOperationDeserializer())
    suspend fun deleteGcmChannel(input: DeleteGcmChannelRequest): DeleteGcmChannelResponse = execute(input, DeleteGcmChannelOperationSerializer(), DeleteGcmChannelOperationDeserializer())
    suspend fun updateVoiceChannel(input: UpdateVoiceChannelRequest): UpdateVoiceChannelResponse = execute(input, UpdateVoiceChannelOperationSerializer(), UpdateVoiceChannelOperationDeserializer())
    suspend fun getApnsVoipSandboxChannel(input: GetApnsVoipSandboxChannelRequest): GetApnsVoipSandboxChannelResponse = execute(input, GetApnsVoipSandboxChannelOperationSerializer(), GetApnsVoipSandboxChannelOperationDeserializer())
    suspend fun createImportJob(input: CreateImportJobRequest): CreateImportJobResponse = execute(input, CreateImportJobOperationSerializer(), CreateImportJobOperationDeserializer())
    suspend fun getImportJob(input: GetImportJobRequest): GetImportJobResponse = execute(input, GetImportJobOperationSerializer(), GetImportJobOperationDeserializer())
    suspend fun getImportJobs(input: GetImportJobsRequest): GetImportJobsResponse = execute(input, GetImportJobsOperationSerializer(), GetImportJobsOperationDeserializer())
    suspend fun getSegmentImportJobs(input: GetSegmentImportJobsRequest): GetSegmentImportJobsResponse = execute(input, GetSegmentImportJobsOperationSerializer(), GetSegmentImportJobsOperationDeserializer())
    suspend fun getExportJob(input: GetExportJobRequest): GetExportJobResponse = execute(input, GetExportJobOperationSerializer(), GetExportJobOperationDeserializer())
    suspend fun getSegmentExportJobs(input: GetSegmentExportJobsRequest): GetSegmentExportJobsResponse = execute(input, GetSegmentExportJobsOperationSerializer(), GetSegmentExportJobsOperationDeserializer())
    suspend fun getSegments(input: GetSegmentsRequest): GetSegmentsResponse = execute(input, GetSegmentsOperationSerializer(), GetSegmentsOperationDeserializer())
    suspend fun getSegmentVersions(input: GetSegmentVersionsRequest): GetSegmentVersionsResponse = execute(input, GetSegmentVersionsOperationSerializer(), GetSegmentVersionsOperationDeserializer())
    suspend fun createInAppTemplate(input: CreateInAppTemplateRequest): CreateInAppTemplateResponse = execute(input, CreateInAppTemplateOperationSerializer(), CreateInAppTemplateOperationDeserializer())
    suspend fun getInAppTemplate(input: GetInAppTemplateRequest): GetInAppTemplateResponse = execute(input, GetInAppTemplateOperationSerializer(), GetInAppTemplateOperationDeserializer())
    suspend fun updateInAppTemplate(input: UpdateInAppTemplateRequest): UpdateInAppTemplateResponse = execute(input, UpdateInAppTemplateOperationSerializer(), UpdateInAppTemplateOperationDeserializer())
    suspend fun deleteInAppTemplate(input: DeleteInAppTemplateRequest): DeleteInAppTemplateResponse = execute(input, DeleteInAppTemplateOperationSerializer(), DeleteInAppTemplateOperationDeserializer())
    suspend fun createPushTemplate(input: CreatePushTemplateRequest): CreatePushTemplateResponse = execute(input, CreatePushTemplateOperationSerializer(), CreatePushTemplateOperationDeserializer())
    suspend fun deletePushTemplate(input: DeletePushTemplateRequest): DeletePushTemplateResponse = execute(input, DeletePushTemplateOperationSerializer(), DeletePushTemplateOperationDeserializer())
    suspend fun updateEmailTemplate(input: UpdateEmailTemplateRequest): UpdateEmailTemplateResponse = execute(input, UpdateEmailTemplateOperationSerializer(), UpdateEmailTemplateOperationDeserializer())
    suspend fun updateSmsTemplate(input: UpdateSmsTemplateRequest): UpdateSmsTemplateResponse = execute(input, UpdateSmsTemplateOperationSerializer(), UpdateSmsTemplateOperationDeserializer())
    suspend fun updateTemplateActiveVersion(input: UpdateTemplateActiveVersionRequest): UpdateTemplateActiveVersionResponse = execute(input, UpdateTemplateActiveVersionOperationSerializer(), UpdateTemplateActiveVersionOperationDeserializer())
    suspend fun createJourney(input: CreateJourneyRequest): CreateJourneyResponse = execute(input, CreateJourneyOperationSerializer(), CreateJourneyOperationDeserializer())
    suspend fun updateJourney(input: UpdateJourneyRequest): UpdateJourneyResponse = execute(input, UpdateJourneyOperationSerializer(), UpdateJourneyOperationDeserializer())
    suspend fun deleteJourney(input: DeleteJourneyRequest): DeleteJourneyResponse = execute(input, DeleteJourneyOperationSerializer(), DeleteJourneyOperationDeserializer())
    suspend fun getJourneyDateRangeKpi(input: GetJourneyDateRangeKpiRequest): GetJourneyDateRangeKpiResponse = execute(input, GetJourneyDateRangeKpiOperationSerializer(), GetJourneyDateRangeKpiOperationDeserializer())
    suspend fun getJourneyExecutionActivityMetrics(input: GetJourneyExecutionActivityMetricsRequest): GetJourneyExecutionActivityMetricsResponse = execute(input, GetJourneyExecutionActivityMetricsOperationSerializer(), GetJourneyExecutionActivityMetricsOperationDeserializer())
    suspend fun updateCampaign(input: UpdateCampaignRequest): UpdateCampaignResponse = execute(input, UpdateCampaignOperationSerializer(), UpdateCampaignOperationDeserializer())
    suspend fun deleteCampaign(input: DeleteCampaignRequest): DeleteCampaignResponse = execute(input, DeleteCampaignOperationSerializer(), DeleteCampaignOperationDeserializer())
    suspend fun getCampaignActivities(input: GetCampaignActivitiesRequest): GetCampaignActivitiesResponse = execute(input, GetCampaignActivitiesOperationSerializer(), GetCampaignActivitiesOperationDeserializer())
    suspend fun getEndpoint(input: GetEndpointRequest): GetEndpointResponse = execute(input, GetEndpointOperationSerializer(), GetEndpointOperationDeserializer())
    suspend fun deleteEndpoint(input: DeleteEndpointRequest): DeleteEndpointResponse = execute(input, DeleteEndpointOperationSerializer(), DeleteEndpointOperationDeserializer())
    suspend fun getEventStream(input: GetEventStreamRequest): GetEventStreamResponse = execute(input, GetEventStreamOperationSerializer(), GetEventStreamOperationDeserializer())
    suspend fun deleteEventStream(input: DeleteEventStreamRequest): DeleteEventStreamResponse = execute(input, DeleteEventStreamOperationSerializer(), DeleteEventStreamOperationDeserializer())
    suspend fun getInAppMessages(input: GetInAppMessagesRequest): GetInAppMessagesResponse = execute(input, GetInAppMessagesOperationSerializer(), GetInAppMessagesOperationDeserializer())
    suspend fun sendMessages(input: SendMessagesRequest): SendMessagesResponse = execute(input, SendMessagesOperationSerializer(), SendMessagesOperationDeserializer())
    suspend fun sendOtpMessage(input: SendOtpMessageRequest): SendOtpMessageResponse = execute(input, SendOtpMessageOperationSerializer(), SendOtpMessageOperationDeserializer())
    suspend fun tagResource(input: TagResourceRequest): TagResourceResponse = execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())
    suspend fun getRecommenderConfigurations(input: GetRecommenderConfigurationsRequest): GetRecommenderConfigurationsResponse = execute(input, GetRecommenderConfigurationsOperationSerializer(), GetRecommenderConfigurationsOperationDeserializer())
    suspend fun createRecommenderConfiguration(input: CreateRecommenderConfigurationRequest): CreateRecommenderConfigurationResponse = execute(input, CreateRecommenderConfigurationOperationSerializer(), CreateRecommenderConfigurationOperationDeserializer())

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.url.parameters.encoded
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        val body = request.body.bytes()
        val publisher = if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, publisher)
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val answer = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val responseBody = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload)
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), responseBody)
        return deserializer.deserialize(context, HttpCall(response), payload)
    }

    override fun close() {
        executor.shutdown()
    }
}
