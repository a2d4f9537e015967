package app.service

import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayRepository

/** What the device can pay with besides saved methods: Google Pay, when the device has it ready. */
open class PaymentService(private val googlePay: GooglePayRepository) {
    constructor() : this(GooglePayRepository(GooglePayEnvironment.Test))

    /** Google Pay is set up on this device and can pay. */
    val isGooglePayAvailable: Boolean get() = googlePay.isReady()
}
