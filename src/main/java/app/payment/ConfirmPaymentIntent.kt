package app.payment

import Pc.m_2

/**
 * Handled by clearing the stored client secret, then confirming these params.
 */
data class ConfirmPaymentIntent(val params: m_2) : PaymentAction()
