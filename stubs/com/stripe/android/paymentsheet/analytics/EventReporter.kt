// Stand-in for Stripe payment sheet's analytics reporter: how the sheet runs (its mode, whether the intent is deferred, Link and Google Pay are on) and the events it reports.
package com.stripe.android.paymentsheet.analytics

interface EventReporter {
    val mode: `EventReporter$Mode`
    val isDeferred: Boolean
    val isLinkEnabled: Boolean
    val isGooglePayReady: Boolean

    fun report(event: Any)
}

/** How the sheet runs (its compiled name, as the message list's provider imports it). */
enum class `EventReporter$Mode` { Complete }
