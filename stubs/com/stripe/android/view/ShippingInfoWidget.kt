// Stands in for Stripe's shipping information form (address.CallbackDispatcher 22): its fields filled in from an address (c); Stripe is not served.
package com.stripe.android.view

import address.ShippingAddress
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout

class ShippingInfoWidget(context: Context) : LinearLayout(context) {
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
