/*
 * Reads a JSON object into an ExportJobResponse, mapping each of its twelve members by descriptor
 * index onto the builder. Counts are read as ints, dates and ids as strings, and JobStatus through
 * JobStatus.fromValue. Failures is read as a list of strings built inline. Unrecognised members
 * are skipped, and the loop ends when findNextFieldIndex returns null. The builder is then passed
 * through correctErrors and build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExportJobResponseDocument(deserializer: Deserializer): ExportJobResponse {
    val builder = ExportJobResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    // The five Integer members are read with deserializeInt and stored as Int: CompletedPieces,
    // FailedPieces, TotalFailures, TotalPieces and TotalProcessed.
    val COMPLETEDPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CompletedPieces"))
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompletionDate"))
    // CreationDate and CompletionDate are kept as the raw strings from the reply, and no date
    // parsing happens here.
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val FAILEDPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedPieces"))
    val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Failures"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val TOTALFAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalFailures"))
    val TOTALPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalPieces"))
    val TOTALPROCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalProcessed"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(COMPLETEDPIECES_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(FAILEDPIECES_DESCRIPTOR)
        field(FAILURES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(TOTALFAILURES_DESCRIPTOR)
        field(TOTALPIECES_DESCRIPTOR)
        field(TOTALPROCESSED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                COMPLETEDPIECES_DESCRIPTOR.index -> builder.completedPieces = deserializeInt()
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                FAILEDPIECES_DESCRIPTOR.index -> builder.failedPieces = deserializeInt()
                // Null entries in Failures are consumed and left out, so ["row 3", null, "row 9"]
                // becomes a two-element list. An empty array gives an empty list rather than null.
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString()
                        else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // JobStatus arrives as a string and is converted with JobStatus.fromValue, so the
                // builder holds the enum value, not the text.
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = JobStatus.fromValue(deserializeString())
                TOTALFAILURES_DESCRIPTOR.index -> builder.totalFailures = deserializeInt()
                TOTALPIECES_DESCRIPTOR.index -> builder.totalPieces = deserializeInt()
                TOTALPROCESSED_DESCRIPTOR.index -> builder.totalProcessed = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // The null index ends the object. Anything else unmatched, such as a key outside
                // the twelve descriptors, is skipped without error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every member has been read, immediately before build.
    builder.correctErrors()
    return builder.build()
}
