// Stand-ins for Stripe's address element's form as the shrunk code names it: a_2 (the address launcher's configuration, b.c = its address's country), i_2.h (the form's initial values from it), Q_2 (the input address view model: O = its form, C.b = the address configuration: c the allowed countries, e.a the phone field's requirement, g and h the phone's defaults; navigateToAutocompleteScreen), l (the phone field's requirement) with r_2's switch map of it, and I_2 (the form: its spec and field factory); Stripe is not served. Q_2.I: its navigator (b: told how the form closes); o_2.a: the result of a form closed without an address.
package gd

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The address launcher's configuration: b = its default address (c = the address's country). */
class a_2(@JvmField val b: Address?) {
  class Address(@JvmField val c: String?, @JvmField val values: Map<String, String?> = emptyMap())
}

object i_2 {
  /** The form's initial values: the default address's. */
  @JvmStatic
  fun h(config: a_2, shipping: Any?): Map<String, String?> = config.b?.values.orEmpty()
}

enum class l { HIDDEN, OPTIONAL, REQUIRED }

object r_2 {
  /** 1 hidden, 2 optional, 3 required, by the requirement's ordinal. */
  @JvmField
  val `$SwitchMap$gd$l` = intArrayOf(1, 2, 3)
}

class Q_2 : ViewModel() {
  /** The form's navigator: b is told how the form closes. */
  @JvmField
  val I = Navigator()

  class Navigator {
    @JvmField
    var b: ((Any?) -> Unit)? = null
  }

  @JvmField
  val O = vg.Q0_2<Any?>(MutableStateFlow(null))

  @JvmField
  val C = Configuration()

  /** The address configuration the form is made from, if the launcher set one. */
  class Configuration {
    @JvmField
    var b: AddressConfig? = null
  }

  class AddressConfig(
    @JvmField val c: Set<String>?,
    @JvmField val e: PhoneField?,
    @JvmField val g: String?,
    @JvmField val h: String?,
  )

  class PhoneField(@JvmField val a: l?)

  /** The screen that completes an address as it is typed (here: none opens). */
  fun navigateToAutocompleteScreen() {}
}

/** The form: its [spec] and the factory of its fields. */
class I_2(@JvmField val spec: Any?, @JvmField val factory: Any?)

/** The address form's result when the rider closes it without an address (a). */
class o_2 private constructor() {
  companion object {
    @JvmField
    val a = o_2()
  }
}
