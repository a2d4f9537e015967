/*
 * Works as a one-argument function that hands a card scan result back to whoever started
 * CardScanActivity, then closes that activity.
 */
package app.cardscan

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.i_2

class CardScanResultHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    owner_name: Any?,
    signature: String,
    caller_name: String,
) : i_2(arity, flags, owner, owner_name,signature, caller_name), Function1<CardScanSheetResult?, Unit>{

    /**
     * A null result still yields RESULT_OK with a null extra; setResult runs before finish so the
     * caller receives the result.
     */
    override fun invoke(p1: CardScanSheetResult?) {
        (receiver as CardScanActivity).setResult(Activity.RESULT_OK, Intent().putExtra("CardScanActivityResult", p1 as Parcelable?))
        (receiver as CardScanActivity).finish()
    }
}
