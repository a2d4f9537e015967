// Kept names and stand-ins for kotlinx.serialization's internal serializers as the shrunk code reads them: r0_2.b = StringSerializer's descriptor; e0_2 = PluginGeneratedSerialDescriptor (e = the element names, i = an element's descriptor); t0_2 = TripleSerializer (a, b, c = the three serializers).
package Hg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object r0_2 {
    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}

class e0_2(@JvmField val e: Array<String>, private val descriptors: Array<SerialDescriptor>) {
    fun i(index: Int): SerialDescriptor = descriptors[index]
}

class t0_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
