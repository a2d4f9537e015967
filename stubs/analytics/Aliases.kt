// Kept name for Stripe's analytics request executor (the stand-in in this package) as the view-model factory names it.
package analytics

typealias AnalyticsExecutor = AnalyticsRequestExecutor
