// Kept name for kotlinx.serialization's buildSerialDescriptor as the shrunk code calls it (d: a descriptor of the given name, kind and type parameters).
package app.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object a6_2 {
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun d(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
