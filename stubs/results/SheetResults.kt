// Kept names for Stripe's payment launcher results and payment sheet results as the merged callbacks (address.CallbackDispatcher 7 to 9) map one onto the other, and the handler that hands a launcher's result to a sheet's callback.
package results

import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheetResult

typealias LauncherResult = PaymentResult

typealias LauncherCompleted = PaymentResult.Completed

typealias LauncherFailed = PaymentResult.Failed

typealias LauncherCanceled = PaymentResult.Canceled

typealias SheetResult = PaymentSheetResult

typealias SheetCompleted = PaymentSheetResult.Completed

typealias SheetFailed = PaymentSheetResult.Failed

typealias SheetCanceled = PaymentSheetResult.Canceled

/** Where a sheet's result goes. */
fun interface SheetResultCallback {
    fun onResult(result: PaymentSheetResult)
}

/** A payment launcher's results, handed on to a sheet's [callback] as the sheet's own. */
class LauncherResultHandler(@JvmField val callback: SheetResultCallback)
