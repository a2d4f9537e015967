// Stripe payment sheet's analytics reporter (stand-in: com.stripe.android.paymentsheet.analytics.EventReporter) under the name the sheet's base view model takes it by.
package app.payment2

import com.stripe.android.paymentsheet.analytics.EventReporter

interface DocumentStore : EventReporter
