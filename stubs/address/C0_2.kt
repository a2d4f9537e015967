// Stand-in for Stripe's form element whose value the address controller reports (Stripe is not served): b = its identifier, g = takes new raw values, keeping the one under b.
package address

import androidx.compose.runtime.mutableStateOf

class C0_2(@JvmField val b: L_2?) {
  @JvmField
  val value = mutableStateOf<String?>(null)

  fun g(values: Map<L_2?, String?>) {
    if (values.containsKey(b)) value.value = values[b]
  }
}
