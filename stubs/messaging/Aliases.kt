// Kept name for com.onesignal.OneSignal's in-app messages as the rate-ride view model writes it (see app/analytics/Analytics.kt).
package messaging

typealias InAppMessaging = app.analytics.Analytics
