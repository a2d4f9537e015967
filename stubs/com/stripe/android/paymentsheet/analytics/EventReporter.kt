// Stand-in for Stripe payment sheet's analytics reporter: how the sheet runs (its mode, whether the intent is deferred, Link and Google Pay are on) and the events it reports.
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    val mode: Mode
    val isDeferred: Boolean
    val isLinkEnabled: Boolean
    val isGooglePayReady: Boolean

    fun report(event: Any)

    /** How the sheet runs. */
    enum class Mode { Complete }
}
