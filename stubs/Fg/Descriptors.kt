// Kept names and stand-ins for kotlinx.serialization's descriptors as the shrunk code names them: k_2.b = SerialKind.CONTEXTUAL; a_2 = ClassSerialDescriptorBuilder (a = element, b = its annotations) and h_2 = SerialDescriptorImpl (f = the element names, g = their descriptors), internal or closed in kotlinx, as the plain lists they keep.
package Fg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

object k_2 {
    @JvmField
    val b: SerialKind = SerialKind.CONTEXTUAL
}

class a_2(@JvmField val serialName: String) {
    @JvmField
    var b: List<Annotation> = emptyList()

    @JvmField
    val names = ArrayList<String>()

    @JvmField
    val descriptors = ArrayList<SerialDescriptor>()

    companion object {
        /** element(name, descriptor): a further element of the class. */
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: SerialDescriptor) {
            builder.names.add(name)
            builder.descriptors.add(descriptor)
        }
    }
}

class h_2(@JvmField val f: Array<String>, @JvmField val g: Array<SerialDescriptor>)
