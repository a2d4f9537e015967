// Stand-in for Stripe's form element that takes a set of raw field values at once (Stripe is not served): g keeps them by identifier.
package address

import androidx.compose.runtime.mutableStateMapOf

class H0_2 {
  @JvmField
  val values = mutableStateMapOf<Any?, Any?>()

  fun g(rawValues: Map<*, *>) {
    values.putAll(rawValues)
  }
}
