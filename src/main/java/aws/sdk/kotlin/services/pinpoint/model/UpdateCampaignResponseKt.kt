/*
 * Lets the inline campaignResponse builder call the CampaignResponse companion.
 */
package aws.sdk.kotlin.services.pinpoint.model

@PublishedApi
internal val awsSdkKotlinServicesPinpointModelCampaignResponseDslBuilderRef = CampaignResponse.Companion
