package app.payments

/** The wallet repository, under the name that the payment methods screen gives it. */
typealias PaymentMethodRepository = app.data.WalletRepository
