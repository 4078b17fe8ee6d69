package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the errors the service answers with; thrown as it is for an error code no subclass models.
 */
open class PinpointException : ServiceException {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
