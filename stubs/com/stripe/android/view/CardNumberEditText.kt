// Stand-in for Stripe's CardNumberEditText (a card number field; B: the digits typed); Stripe is not served.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText

class CardNumberEditText(context: Context) : EditText(context) {
  val B: String
    get() = text.filter { it.isDigit() }.toString()
}
