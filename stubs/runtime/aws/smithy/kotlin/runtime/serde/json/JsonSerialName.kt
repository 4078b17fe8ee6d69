// Replacement for the runtime package used by this project: aws.smithy.kotlin.runtime.serde.json
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

class JsonSerialName(internal val name: String) : FieldTrait

internal val SdkFieldDescriptor.jsonName: String?
    get() = traits.firstNotNullOfOrNull { (it as? JsonSerialName)?.name }
