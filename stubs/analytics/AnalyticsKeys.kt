// Stand-in for Stripe's API request options: the publishable key and the connected account id that a request goes under, each read when a request is made.
package analytics

class AnalyticsKeys(@JvmField val publishableKey: () -> String?, @JvmField val accountId: () -> String?)
