// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.operation
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
