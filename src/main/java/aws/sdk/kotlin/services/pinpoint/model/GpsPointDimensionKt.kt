@file:JvmName("GpsPointDimensionKt")

package aws.sdk.kotlin.services.pinpoint.model

// Reference to the GpsCoordinates companion, used by the nested DSL builder
internal val awsSdkKotlinServicesPinpointModelGpsCoordinatesDslBuilderRef = GpsCoordinates
