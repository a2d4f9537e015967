// Stand-ins for Stripe's payment form specs and elements (not served): the field placeholders (B1_2), each spec (R0_2 and its kinds) and the elements that the form arguments make of them; nothing in the app shows Stripe's form.
package Sd

/** The fields that a form may ask for on its own. */
enum class B1_2 { Name, Email, Phone, BillingAddress, BillingAddressWithoutCountry, SepaMandate }

/** A form element: its identifier and its controller (or what it shows). */
open class FormElement(@JvmField val identifier: Any?, @JvmField val controller: Any?)

/** Makes a spec's element from what it is given. */
class ElementMaker(private val kind: String) {
  fun b(vararg values: Any?): Any = FormElement(kind, values.toList())
}

/** A spec of the form: where it goes in the form's order ([order]). */
abstract class R0_2(@JvmField val order: Int = 0) {
  companion object {
    /** [element], made for [spec]. */
    @JvmStatic
    fun a(spec: R0_2, element: Any?): Any? = element
  }
}

/** A placeholder for [b], filled in by the form. */
class C1_2(@JvmField val b: B1_2) : R0_2()

class t1_2(@JvmField val c: ElementMaker = ElementMaker("name")) : R0_2(0)

class I0_2(@JvmField val a: Any?) : R0_2(1)

class x1_2 : R0_2(2) {
  fun b(initialValues: Map<*, *>): Any = FormElement("phone", initialValues)
}

class L1_2(@JvmField val c: ElementMaker = ElementMaker("sepa_mandate")) : R0_2(4)

class Y1_2(@JvmField val a: Any?, @JvmField val b: Any?) : R0_2()

class l(@JvmField val a: Any?) : R0_2()

class h_2(@JvmField val a: Any?) : R0_2()

class K0_2 : R0_2()

class q1_2 : R0_2() {
  fun b(merchantName: String): Any = FormElement("mandate", merchantName)
}

class t_2(@JvmField val a: Any?) : R0_2()

class w_2(@JvmField val a: ae.L_2, @JvmField val b: ae.L_2) : R0_2()

class z_2(@JvmField val a: ae.L_2) : R0_2()

class K_2(@JvmField val a: ae.L_2) : R0_2()

class u1 : R0_2()

class U1_2 : R0_2() {
  fun b(initialValues: Map<*, *>): Any = FormElement("address", initialValues)
}

class p_2(@JvmField val a: ae.L_2) : R0_2()

class b1_2(@JvmField val a: ae.L_2) : R0_2()

class g1_2(@JvmField val a: Any?) : R0_2()

/** A dropdown's spec: its identifier, its label ([b]'s a) and items. */
class E0_2(@JvmField val a: ae.L_2, @JvmField val b: Label, @JvmField val c: List<*>) : R0_2() {
  class Label(@JvmField val a: Int)
}

class n0_2(@JvmField val a: ae.L_2, @JvmField val b: Set<String>) : R0_2()

class k0_2(@JvmField val c: ElementMaker = ElementMaker("affirm")) : R0_2()

class j1_2(@JvmField val c: ElementMaker = ElementMaker("afterpay")) : R0_2()

// The elements.

class V1_2(a: Any?, b: Any?) : FormElement(a, b)

class i_2(a: Any?, repository: Any?) : FormElement(a, repository)

class e_2(a: Any?) : FormElement(a, null)

class J0_2 : FormElement("empty", null)

class q_2(a: Any?, merchantName: String) : FormElement(a, merchantName)

class F0(identifier: Any?, email: String?, @Suppress("UNUSED_PARAMETER") mask: Int) : FormElement(identifier, email)

class Y0_2(identifier: Any?, controller: Any?) : FormElement(identifier, controller)

class R1_2(identifier: Any?, controller: Any?) : FormElement(identifier, controller)

/** A field's configurations. */
class X0_2

class m_2

/** The options of a dropdown ([a]). */
object L_2 {
  @JvmField
  val a: List<String> = emptyList()
}

/** A holder of a form's state. */
class h0_2
