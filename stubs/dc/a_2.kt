// Kept name for the defaults of Stripe's PaymentSheet.Configuration as the app's shrunk code reads them: b = no default billing details, d = the default order of payment methods, e = no preferred card networks, f = no external payment methods.
package dc

object a_2 {
  @JvmField val b: Any? = null
  @JvmField val d: List<String> = emptyList()
  @JvmField val e: List<String> = emptyList()
  @JvmField val f: List<String> = emptyList()
}
