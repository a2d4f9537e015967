/*
 * Splits the Stripe payment sheet's single result callback into three methods, one per outcome,
 * which subclasses fill in.
 */
package app.payment

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/** What the payment sheet ended with, as the payment methods screen takes it. */
abstract class PaymentSheetCallback : PaymentSheetResultCallback {
    abstract fun onCompleted()

    abstract fun onCanceled()

    abstract fun onFailed(error: Throwable)

    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // The three branches cover Completed, Canceled and Failed. Only Failed carries an error,
        // which is passed on.
        when (paymentSheetResult) {
            PaymentSheetResult.Completed -> onCompleted()
            PaymentSheetResult.Canceled -> onCanceled()
            is PaymentSheetResult.Failed -> onFailed(paymentSheetResult.error)
        }
    }
}
