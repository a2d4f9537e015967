package events

/** The analytics tracker under the name that the rate-ride view model gives it. */
typealias NavigationHelper = analytics.AnalyticsTracker
