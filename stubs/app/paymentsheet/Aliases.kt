// Kept name for Stripe's PaymentSheet view model (com.stripe.android.paymentsheet) as the app's shrunk code names it. W1_2: the sheet's view model as a merged lambda reads it.
package app.paymentsheet

/** The payment sheet's view model as a merged lambda reads it: l0 = where its result goes (d: hands one on). */
class W1_2(@JvmField val l0: ResultSink) {
  class ResultSink {
    var result: Any? = null
      private set

    fun d(value: Any?) {
      result = value
    }
  }
}
