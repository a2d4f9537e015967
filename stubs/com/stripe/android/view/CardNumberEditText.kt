// Stand-in for Stripe's CardNumberEditText (a card number field); Stripe is not served.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

class CardNumberEditText(context: Context) : EditText(context)
