// Stands in for Stripe's payment analytics events that the 3-D Secure 1 web view reports (address.CallbackDispatcher 21); Stripe is not served.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent {
    Auth3ds1ChallengeComplete,
    Auth3ds1ChallengeError,
}
