package payment2

import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethodsResponse

/** The ways of adding a payment method that the answer offers, as the methods screen reads them. */
val PaymentMethodsResponse.availableMethods: List<AddPaymentMethod>
    get() = addPaymentMethods

/** The merchant's name, which the Stripe setup shows as its title. */
val PaymentMethodsResponse.title: String
    get() = merchantName

/** The country that the Stripe setup takes cards from. */
val PaymentMethodsResponse.allowedCountryCode: String
    get() = paymentCountryCode

/** The web page of the Stripe setup: the backend's answer gives none. */
val PaymentMethodsResponse.url: String?
    get() = null

/** What the Stripe setup says of a card that runs out: the backend's answer gives nothing. */
val PaymentMethodsResponse.expiringCardMessage: String?
    get() = null

/** A word above the methods: the backend's answer gives none. */
val PaymentMethodsResponse.notice: String?
    get() = null
