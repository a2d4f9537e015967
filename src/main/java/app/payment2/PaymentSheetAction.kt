package app.payment2

import payment.PaymentOption

/** What the sheet does once the rider picks a payment option. */
class PaymentSheetAction(private val onSelected: (PaymentOption) -> Unit) {
    fun onSelection(option: PaymentOption) {
        onSelected(option)
    }
}
