// Kept name for the callback that Stripe's card form hands a card scan's result to.
package Sd

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

typealias e0_2 = (CardScanSheetResult?) -> Unit
