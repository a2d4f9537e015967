// Stands in for Stripe's card brand view (the brand icon beside a card number, address.CallbackDispatcher 19): its state (b); Stripe is not served.
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import paymentui.CardBrandState

class CardBrandView(context: Context) : FrameLayout(context) {
    /** What the view shows. */
    @JvmField
    val b = MutableStateFlow(CardBrandState())
}
