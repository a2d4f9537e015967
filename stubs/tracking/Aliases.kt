// Kept name for Stripe payment sheet's analytics reporter (its stand-in in com.stripe.android.paymentsheet.analytics) as the view-model factory names it.
package tracking

typealias EventReporter = com.stripe.android.paymentsheet.analytics.EventReporter
