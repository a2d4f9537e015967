package address

/** The app's resources (tormevan.app.R) that Stripe's form fields name under this package. */
object R {
    object string {
        val please_enter_your_value: Int get() = tormevan.app.R.string.please_enter_your_value
        val address_zip_code_invalid: Int get() = tormevan.app.R.string.address_zip_code_invalid
        val address_postal_code_invalid: Int get() = tormevan.app.R.string.address_postal_code_invalid
    }

    object drawable {
        val bpay_destination_empty_ic: Int get() = tormevan.app.R.drawable.bpay_destination_empty_ic
    }
}
