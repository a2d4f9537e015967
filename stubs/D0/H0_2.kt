// Stand-in for Stripe's merged result callbacks: kind 5 hands a card scan's result to the card form's callback.
package D0

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

class H0_2(private val callback: Function1<*, *>, val kind: Int) : (CardScanSheetResult?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: CardScanSheetResult?) {
        (callback as (CardScanSheetResult?) -> Any?)(result)
    }
}
