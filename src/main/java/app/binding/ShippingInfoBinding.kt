package app.binding

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/** The views of the shipping address widget: the widget, its country field, its text fields and their frames. */
class ShippingInfoBinding(
    val root: ShippingInfoWidget,
    val countryLayout: CountryTextInputLayout,
    val cityField: StripeEditText,
    val line1Field: StripeEditText,
    val line2Field: StripeEditText,
    val nameField: StripeEditText,
    val phoneField: StripeEditText,
    val postalCodeField: StripeEditText,
    val stateField: StripeEditText,
    val cityLayout: TextInputLayout,
    val stateLayout: TextInputLayout,
    val line1Layout: TextInputLayout,
    val line2Layout: TextInputLayout,
    val nameLayout: TextInputLayout,
    val phoneLayout: TextInputLayout,
    val postalCodeLayout: TextInputLayout,
)
