// Kept names for Stripe's PaymentSheet classes (com.stripe.android.paymentsheet) as the app's shrunk code names them. W1_2: the sheet's view model as a merged lambda reads it.
package app.paymentsheet

import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.PaymentSheetResult

typealias y1_2 = PaymentSheet
typealias t1_2 = PaymentSheet.PrimaryButtonColors
typealias b1_2 = PaymentSheet.BillingDetailsCollectionConfiguration
typealias c1_2 = PaymentSheet.Colors
typealias w1_2 = PaymentSheet.Shapes
typealias x1_2 = PaymentSheet.Typography
typealias u1 = PaymentSheet.PrimaryButtonShape
typealias v1_2 = PaymentSheet.PrimaryButtonTypography
typealias s1_2 = PaymentSheet.PrimaryButton
typealias Z0_2 = PaymentSheet.Appearance
typealias d1_2 = PaymentSheet.Configuration
typealias k1_2 = PaymentSheet.InitializationMode.PaymentIntent
typealias D1_2 = PaymentSheetContractV2.Args
typealias H1_2 = PaymentSheetResult.Failed
typealias G1_2 = PaymentSheetResult.Canceled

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
