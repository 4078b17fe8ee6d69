/*
 * Reads one JSON object into an ImportJobResponse, mapping each member name to a descriptor index
 * and storing matched values on a builder. Integers and strings are copied directly, and JobStatus
 * passes through its enum lookup. Definition is handed to deserializeImportJobResourceDocument on
 * the same deserializer, so that nested object is consumed in place. Failures is read as a list of
 * strings. Unknown members are skipped, and the result comes from correctErrors() followed by
 * build().
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ImportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImportJobResponseDocument(deserializer: Deserializer): ImportJobResponse {
    val builder = ImportJobResponse.Builder()

    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val COMPLETEDPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CompletedPieces"))
    // Both dates are declared as plain strings and are stored without any parsing.
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompletionDate"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    // Definition is declared as a nested struct, read by the resource reader below.
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Definition"))
    val FAILEDPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedPieces"))
    val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Failures"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val TOTALFAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalFailures"))
    val TOTALPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalPieces"))
    val TOTALPROCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalProcessed"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    // Registering each descriptor here is what lets findNextFieldIndex recognize its member name
    // during the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(COMPLETEDPIECES_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(FAILEDPIECES_DESCRIPTOR)
        field(FAILURES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(TOTALFAILURES_DESCRIPTOR)
        field(TOTALPIECES_DESCRIPTOR)
        field(TOTALPROCESSED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Each pass handles one member; findNextFieldIndex returns null at the end of the object, and
    // an unrecognized name lands in skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                COMPLETEDPIECES_DESCRIPTOR.index -> builder.completedPieces = deserializeInt()
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                // This passes the outer deserializer rather than the struct iterator, so the
                // nested reader continues from the current position in the input and consumes the
                // whole Definition object before the loop asks for the next member.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeImportJobResourceDocument(deserializer)
                FAILEDPIECES_DESCRIPTOR.index -> builder.failedPieces = deserializeInt()
                // Elements are read until hasNextElement reports none are left. A null element is
                // consumed with deserializeNull and dropped, so ["a", null, "b"] becomes ["a",
                // "b"].
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    // The collected list is the lambda's value and becomes builder.failures.
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // JobStatus arrives as a string and is mapped to the enum through
                // JobStatus.fromValue.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                TOTALFAILURES_DESCRIPTOR.index -> builder.totalFailures = deserializeInt()
                TOTALPIECES_DESCRIPTOR.index -> builder.totalPieces = deserializeInt()
                TOTALPROCESSED_DESCRIPTOR.index -> builder.totalProcessed = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() runs on the builder before build() creates the response.
    return builder.correctErrors()
        .build()
}
