// Stand-in for Stripe's BillingAddressFields (which billing address fields a card form asks for), with Stripe's constants.
package com.stripe.android.view

enum class BillingAddressFields { None, PostalCode, Full }
