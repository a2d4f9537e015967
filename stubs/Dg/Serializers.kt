// Stand-ins for kotlinx.serialization's PolymorphicSerializer (e_2: a = its base class, b = its annotations) and SealedClassSerializer (a_2: c = its annotations) as the shrunk descriptor builders read them (those fields are private in kotlinx).
package Dg

class e_2(@JvmField val a: kotlin.jvm.internal.e_2, @JvmField val b: List<Annotation>)

class a_2(@JvmField val c: List<Annotation>)
