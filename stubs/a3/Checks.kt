// Stand-ins for Media3's assertions (a_2.k: a state that must be set) and Stripe's dropdown configuration (q_2: its label and items); not served.
package a3

object a_2 {
  @JvmStatic
  fun <T> k(value: T?): T = checkNotNull(value)
}

class q_2(@JvmField val label: Int, @JvmField val items: List<*>)
