// Kept name for Stripe's billing details collection settings as the billing form builder reads them: each field's mode (1 as needed, 2 never, 3 always); Stripe is not served.
package app.paymentsheet

class DisplayConfig(
    @JvmField val nameMode: Int,
    @JvmField val emailMode: Int,
    @JvmField val phoneMode: Int,
    /** The billing address's mode. */
    @JvmField val collectionMode: Int,
) {
    /** The step that Link's sign-up is at, where the sheet shows it. */
    val state = kotlinx.coroutines.flow.MutableStateFlow<app.linksignup.SignUpState?>(null)
}
