// Stand-in for Stripe's CardMultilineWidget (a card entry view); Stripe is not served.
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout

class CardMultilineWidget(context: Context) : LinearLayout(context)
