// Stands in for Stripe's payment analytics events that the 3-D Secure 1 web view (address.CallbackDispatcher 21) and the card metadata lookup report; Stripe is not served.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    Auth3ds1ChallengeComplete,
    Auth3ds1ChallengeError,
    CardMetadataPublishableKeyAvailable,
    CardMetadataPublishableKeyUnavailable,
}
