// Stand-ins for Stripe's form field identifiers (L_2, made by K_2.a; m is the e-mail's) and controllers: a one-time code's (O_2, its element P_2), a country dropdown's configuration (u_2) and a dropdown's controller (y_2); Stripe is not served.
package ae

/** A field's identifier, by its key [v1]. */
data class L_2(val v1: String) {
  companion object {
    /** The e-mail field's. */
    @JvmField
    val m = L_2("billing_details[email]")
  }
}

object K_2 {
  /** The identifier of the field with key [v1]. */
  @JvmStatic
  fun a(v1: String): L_2 = L_2(v1)
}

/** A one-time code's controller: the code typed so far. */
class O_2 {
  @JvmField
  var code: String = ""
}

class P_2(@JvmField val identifier: L_2, @JvmField val controller: O_2)

/** The countries offered ([countries]); [mask] gives the other parameters their defaults. */
class u_2(@JvmField val countries: Set<String>, @JvmField val tinyMode: Boolean, @JvmField val collapsedLabel: Any?, @JvmField val expandedLabel: Any?, @Suppress("UNUSED_PARAMETER") mask: Int)

/** A dropdown's controller: its configuration and the value it starts at. */
class y_2(@JvmField val config: Any?, @JvmField val initialValue: String?)
