// Stand-ins for Stripe's text, check box and country elements (P0_2, p_2, v_2) and a text field's controller (T0_2); Stripe is not served.
package address

class P0_2(@JvmField val identifier: Any?, @JvmField val controller: Any?)

class p_2(@JvmField val identifier: Any?, @JvmField val controller: Any?)

class v_2(@JvmField val identifier: Any?, @JvmField val controller: Any?)

/** A text field's controller: its configuration, whether it may be left empty and the value it starts at; [mask] gives the rest defaults. */
class T0_2(@JvmField val config: Any?, @JvmField val optional: Boolean, @JvmField val initialValue: String?, @Suppress("UNUSED_PARAMETER") mask: Int)
