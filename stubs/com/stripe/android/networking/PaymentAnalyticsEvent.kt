// Stand-in for Stripe's payment analytics events that the card metadata lookup reports (not served).
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    CardMetadataPublishableKeyAvailable,
    CardMetadataPublishableKeyUnavailable,
}
