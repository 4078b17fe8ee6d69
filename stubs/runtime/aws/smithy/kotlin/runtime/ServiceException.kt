// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /**
     * Unlike the runtime's enum, which also has Unknown, this stub offers only Client and Server.
     */
    enum class ErrorType { Client, Server }
}

class ServiceErrorMetadata {
    val attributes: MutableAttributes = MutableAttributes()

    companion object {
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        val ProtocolResponse: AttributeKey<HttpResponse> = AttributeKey("ProtocolResponse")
    }
}
