// Stand-ins for Stripe's shipping information form (its fields filled in from an address: address.CallbackDispatcher 22), its text fields and its country field; Stripe is not served.
package com.stripe.android.view

import address.ShippingAddress
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout

class ShippingInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val name = EditText(context)
    private val line1 = EditText(context)
    private val city = EditText(context)
    private val postalCode = EditText(context)
    private val country = EditText(context)
    private val phone = EditText(context)

    init {
        orientation = VERTICAL
        listOf(name, line1, city, postalCode, country, phone).forEach(::addView)
    }

    /** Fills the fields in from [address]. */
    fun c(address: ShippingAddress) {
        name.setText(address.name.orEmpty())
        line1.setText(address.line1.orEmpty())
        city.setText(address.city.orEmpty())
        postalCode.setText(address.postalCode.orEmpty())
        country.setText(address.country.orEmpty())
        phone.setText(address.phone.orEmpty())
    }
}

/** A text field of Stripe's forms. */
class StripeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)

/** The country field of an address form. */
class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs)
