// Stand-in for Stripe's form arguments (not served): the merchant's name (a), whether placeholders are filled (b), the initial values (d) and shipping values (e), the repository (f) and the billing details collection (h).
package Nc

class m_2(
  @JvmField val a: Any?,
  @JvmField val b: Any?,
  @JvmField val d: Any?,
  @JvmField val e: Any?,
  @JvmField val f: Any?,
  @JvmField val h: Any?,
)
