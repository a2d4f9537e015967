// Kept names for the handler that hands a Stripe payment launcher's result to a payment sheet's callback, and that callback, as the merged callbacks (address.CallbackDispatcher 7) use them.
package results

import com.stripe.android.paymentsheet.PaymentSheetResult

/** Where a sheet's result goes. */
fun interface SheetResultCallback {
    fun onResult(result: PaymentSheetResult)
}

/** A payment launcher's results, handed on to a sheet's [callback] as the sheet's own. */
class LauncherResultHandler(@JvmField val callback: SheetResultCallback)
