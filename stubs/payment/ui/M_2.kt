// Stand-in for Stripe's edit payment method screen's shrunk lambdas (Stripe is not served): m = the read-only card number field's onValueChange, which keeps nothing.
package payment.ui

object M_2 {
  @JvmField
  val m: Function1<Any?, Any?> = { _: Any? -> Unit }
}
