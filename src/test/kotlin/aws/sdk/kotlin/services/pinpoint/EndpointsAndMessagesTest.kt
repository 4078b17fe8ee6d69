/*
 * Exercises the client's endpoint, event stream, in-app message, send, tag and recommender
 * operations inside withService. Most tests seed JSON at a REST path with store, call the client,
 * and compare the decoded model. The send, OTP and tag tests work the other way: they call the
 * client first, read the body kept for the path with stored, and check that it contains the
 * expected JSON fragments. Delete tests depend on order: read, delete, then expect
 * NotFoundException from a second read of the same path.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class EndpointsAndMessagesTest {
    /**
     * Path seeded by the get and delete endpoint tests; its app-1 and ep-1 segments match the ids
     * those tests put in their requests.
     */
    private val endpointPath = "/v1/apps/app-1/endpoints/ep-1"
    /**
     * Seed body for the endpoint tests. It has no Id, ApplicationId or CreationDate, yet the
     * assertions expect id and applicationId to match the path segments and a creation date to be
     * present.
     */
    private val endpointJson = """{"Address":"+15550100","ChannelType":"SMS","Attributes":{"interests":["music","film"]},
        "Metrics":{"visits":3.5},"User":{"UserId":"u-1","UserAttributes":{"tier":["gold"]}},
        "Location":{"City":"Oslo","Country":"NO"},"Demographic":{"Platform":"android"},
        "EndpointStatus":"ACTIVE","OptOut":"NONE","CohortId":"42","EffectiveDate":"2024-01-01T00:00:00Z"}"""

    @Test
    fun getEndpointReadsUserLocationAndAttributes() = withService {
        store(endpointPath, endpointJson)
        // The !! makes a missing endpointResponse fail the test at once rather than at a later
        // assertion.
        val endpoint = client.getEndpoint(GetEndpointRequest { applicationId = "app-1"; endpointId = "ep-1" }).endpointResponse!!
        assertEquals("ep-1", endpoint.id)
        assertEquals("app-1", endpoint.applicationId)
        assertEquals("+15550100", endpoint.address)
        assertEquals(ChannelType.fromValue("SMS"), endpoint.channelType)
        assertEquals(mapOf("interests" to listOf("music", "film")), endpoint.attributes)
        assertEquals(mapOf("visits" to 3.5), endpoint.metrics)
        assertEquals(EndpointUser { userId = "u-1"; userAttributes = mapOf("tier" to listOf("gold")) }, endpoint.user)
        // The stored City, Country and Platform are not expected back: these assertions require
        // empty location and demographic objects.
        assertEquals(EndpointLocation {}, endpoint.location)
        assertEquals(EndpointDemographic {}, endpoint.demographic)
        // The four string fields are compared as one list, so a mismatch reports all four values
        // together.
        assertEquals(listOf("ACTIVE", "NONE", "42", "2024-01-01T00:00:00Z"), listOf(endpoint.endpointStatus, endpoint.optOut, endpoint.cohortId, endpoint.effectiveDate))
        assertNotNull(endpoint.creationDate)
    }

    @Test
    fun deleteEndpointAnswersTheEndpointAndRemovesIt() = withService {
        store(endpointPath, endpointJson)
        val request = GetEndpointRequest { applicationId = "app-1"; endpointId = "ep-1" }
        // The endpoint is read before the delete so the delete answer can be compared with what
        // existed; afterwards the same request must fail with NotFoundException.
        val stored = client.getEndpoint(request).endpointResponse
        assertEquals(stored, client.deleteEndpoint(DeleteEndpointRequest { applicationId = "app-1"; endpointId = "ep-1" }).endpointResponse)
        assertFailsWith<NotFoundException> { client.getEndpoint(request) }
    }

    /**
     * Seed body with no ApplicationId or LastModifiedDate; the get test still expects
     * applicationId from the path and a modified date to be present.
     */
    private val streamJson = """{"DestinationStreamArn":"stream-arn",
        "RoleArn":"stream-role","ExternalId":"ext-1","LastUpdatedBy":"tester"}"""

    @Test
    fun getEventStreamReadsTheStream() = withService {
        store("/v1/apps/app-1/eventstream", streamJson)
        val stream = client.getEventStream(GetEventStreamRequest { applicationId = "app-1" }).eventStream!!
        assertEquals("app-1", stream.applicationId)
        assertEquals("stream-arn", stream.destinationStreamArn)
        assertEquals("stream-role", stream.roleArn)
        assertEquals("ext-1", stream.externalId)
        assertEquals("tester", stream.lastUpdatedBy)
        assertNotNull(stream.lastModifiedDate)
    }

    @Test
    fun deleteEventStreamAnswersTheStreamAndRemovesIt() = withService {
        store("/v1/apps/app-1/eventstream", streamJson)
        val stored = client.getEventStream(GetEventStreamRequest { applicationId = "app-1" }).eventStream
        assertEquals(stored, client.deleteEventStream(DeleteEventStreamRequest { applicationId = "app-1" }).eventStream)
        assertFailsWith<NotFoundException> { client.getEventStream(GetEventStreamRequest { applicationId = "app-1" }) }
    }

    @Test
    fun getInAppMessagesListsTheEndpointsCampaigns() = withService {
        // The second campaign carries only CampaignId and Priority, so its expected model leaves
        // every other field null.
        store("$endpointPath/inappmessages", """{"InAppMessageCampaigns":[
            {"CampaignId":"c-1","DailyCap":2,"Priority":1,"SessionCap":1,"TotalCap":5,"TreatmentId":"0",
             "InAppMessage":{"Layout":"BOTTOM_BANNER","Content":[]},"Schedule":{"EndDate":"2030-01-01T00:00:00Z"}},
            {"CampaignId":"c-2","Priority":3}]}""")
        val campaigns = client.getInAppMessages(GetInAppMessagesRequest { applicationId = "app-1"; endpointId = "ep-1" })
            .inAppMessagesResponse?.inAppMessageCampaigns
        // Expected first campaign: the stored Layout, Content and EndDate are not expected back,
        // so inAppMessage and schedule are compared against empty objects.
        val first = InAppMessageCampaign {
            campaignId = "c-1"; dailyCap = 2; priority = 1; sessionCap = 1; totalCap = 5; treatmentId = "0"
            inAppMessage = InAppMessage {}; schedule = InAppCampaignSchedule {}
        }
        // List equality also checks the order, c-1 before c-2.
        assertEquals(listOf(first, InAppMessageCampaign { campaignId = "c-2"; priority = 3 }), campaigns)
    }

    @Test
    fun sendMessagesToTwoEndpointsAnswersAMessageResponse() = withService {
        val message = MessageRequest {
            // Two endpoints with empty send configurations; each must serialize as {} to match the
            // Endpoints fragment checked below.
            endpoints = mapOf("ep-1" to EndpointSendConfiguration {}, "ep-2" to EndpointSendConfiguration {})
            context = mapOf("origin" to "test")
            traceId = "trace-1"
            messageConfiguration = DirectMessageConfiguration {
                emailMessage = EmailMessage {
                    body = "Hello"; fromAddress = "from@example.com"; replyToAddresses = listOf("reply@example.com")
                    substitutions = mapOf("name" to listOf("Ann", "Bo"))
                }
                // An empty SmsMessage must still appear in the sent body as "SMSMessage":{}, so
                // empty nested structures are written, not dropped, and the JSON key is
                // SMSMessage.
                smsMessage = SmsMessage {}
            }
        }
        // The response is checked only for applicationId; the request content is checked through
        // the stored body.
        val response = client.sendMessages(SendMessagesRequest { applicationId = "app-1"; messageRequest = message }).messageResponse!!
        assertEquals("app-1", response.applicationId)
        val sent = stored("/v1/apps/app-1/messages")
        // Fragments are matched as substrings, so key order between fragments does not matter, but
        // order inside each fragment does, for example Body before FromAddress in EmailMessage.
        listOf(
            """"Context":{"origin":"test"}""", """"Endpoints":{"ep-1":{},"ep-2":{}}""", """"TraceId":"trace-1"""",
            """"EmailMessage":{"Body":"Hello","FromAddress":"from@example.com","ReplyToAddresses":["reply@example.com"],"Substitutions":{"name":["Ann","Bo"]}}""",
            """"SMSMessage":{}""",
        ).forEach { assertTrue(it in sent, "$it in $sent") }
    }

    @Test
    fun sendOtpMessageAnswersAMessageResponse() = withService {
        // Each parameter below must appear under its PascalCase JSON key; integers such as
        // CodeLength 6 and ValidityPeriod 10 must be written unquoted.
        val parameters = SendOtpMessageRequestParameters {
            allowedAttempts = 3; brandName = "Brand"; channel = "SMS"; codeLength = 6; destinationIdentity = "+15550100"
            entityId = "ent-1"; language = "en-US"; originationIdentity = "+15550199"; referenceId = "ref-1"
            templateId = "tpl-1"; validityPeriod = 10
        }
        val response = client.sendOtpMessage(SendOtpMessageRequest { applicationId = "app-1"; sendOtpMessageRequestParameters = parameters })
        assertEquals("app-1", response.messageResponse?.applicationId)
        val sent = stored("/v1/apps/app-1/otp")
        listOf(
            """"AllowedAttempts":3""", """"BrandName":"Brand"""", """"Channel":"SMS"""", """"CodeLength":6""",
            """"DestinationIdentity":"+15550100"""", """"EntityId":"ent-1"""", """"Language":"en-US"""",
            """"OriginationIdentity":"+15550199"""", """"ReferenceId":"ref-1"""", """"TemplateId":"tpl-1"""", """"ValidityPeriod":10""",
        ).forEach { assertTrue(it in sent, "$it in $sent") }
    }

    @Test
    fun tagResourceStoresTheTagsUnderTheEncodedArn() = withService {
        // The ARN's colons and slash make it a path label that must be percent-encoded.
        val arn = "arn:partition:messaging:region-1:111122223333:apps/app-1"
        client.tagResource(TagResourceRequest { resourceArn = arn; tagsModel = TagsModel { tags = mapOf("team" to "a", "env" to "test") } })
        // Encoded path: each ':' becomes %3A and the '/' before app-1 becomes %2F.
        val stored = stored("/v1/tags/arn%3Apartition%3Amessaging%3Aregion-1%3A111122223333%3Aapps%2Fapp-1")
        // The tags key is lower case, unlike the PascalCase keys elsewhere, and the stored body
        // must also carry Id set to the raw, unencoded ARN.
        assertTrue(""""tags":{"team":"a","env":"test"}""" in stored, stored)
        assertTrue(""""Id":"$arn"""" in stored, stored)
    }

    /**
     * Creates a recommender whose description and provider and transformer URIs depend on the
     * name, so two configurations made in one test are distinguishable; the !! fails the test if
     * the response is missing.
     */
    private suspend fun ServiceFixture.createRecommender(recommenderName: String) =
        client.createRecommenderConfiguration(CreateRecommenderConfigurationRequest {
            createRecommenderConfiguration = CreateRecommenderConfigurationShape {
                name = recommenderName; description = "about $recommenderName"; attributes = mapOf("Recommendations.Title" to "Picks")
                recommendationProviderIdType = "ENDPOINT_ID"; recommendationProviderRoleArn = "role-arn"
                recommendationProviderUri = "provider-$recommenderName"
                recommendationTransformerUri = "transformer-$recommenderName"; recommendationsDisplayName = "Top"; recommendationsPerMessage = 4
            }
        }).recommenderConfigurationResponse!!

    @Test
    fun createRecommenderConfigurationAnswersTheConfiguration() = withService {
        val created = createRecommender("first")
        // The id and both dates are not set in the request, so they are only checked for presence.
        assertNotNull(created.id)
        assertNotNull(created.creationDate)
        assertNotNull(created.lastModifiedDate)
        assertEquals(listOf("first", "about first", "ENDPOINT_ID", "role-arn"),
            listOf(created.name, created.description, created.recommendationProviderIdType, created.recommendationProviderRoleArn))
        assertEquals(listOf("provider-first", "transformer-first", "Top"),
            listOf(created.recommendationProviderUri, created.recommendationTransformerUri, created.recommendationsDisplayName))
        assertEquals(4, created.recommendationsPerMessage)
        assertEquals(mapOf("Recommendations.Title" to "Picks"), created.attributes)
    }

    @Test
    fun getRecommenderConfigurationsListsEveryConfiguration() = withService {
        val created = listOf(createRecommender("first"), createRecommender("second"))
        // pageSize is a string in this model; 10 exceeds the two configurations created, so one
        // page holds both.
        val listed = client.getRecommenderConfigurations(GetRecommenderConfigurationsRequest { pageSize = "10" })
        // Listed items must equal the create responses exactly and in creation order.
        assertEquals(created, listed.listRecommenderConfigurationsResponse?.item)
    }
}
