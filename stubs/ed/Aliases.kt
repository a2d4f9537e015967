// Kept name for Stripe's PaymentLauncher as the app's shrunk code names it (its a = confirm, b = handleNextActionForPaymentIntent, see app.payment's names).
package ed

typealias C_2 = com.stripe.android.payments.paymentlauncher.PaymentLauncher
