// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
