package app.compose.bridge

/** The app's resources (tormevan.app.R) that the mandate sections name under this package. */
object R {
    object string {
        val stripe_bacs_mandate_ref_label: Int get() = tormevan.app.R.string.stripe_bacs_mandate_ref_label
        val stripe_bacs_mandate_confirm_review: Int get() = tormevan.app.R.string.stripe_bacs_mandate_confirm_review
        val stripe_bacs_mandate_edit: Int get() = tormevan.app.R.string.stripe_bacs_mandate_edit
    }
}
