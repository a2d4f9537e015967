// Stand-in for a Stripe text field configuration (not served), by its kind; also Compose's list of resolved typefaces that may still change (c = the typeface, next = the older ones).
package B4

import androidx.compose.runtime.State

class c_2(@JvmField val kind: Int) {
  @JvmField var c: Any? = null
  @JvmField var next: c_2? = null

  constructor(result: Any?, next: c_2?) : this(-1) {
    c = (result as State<*>).value
    this.next = next
  }
}
