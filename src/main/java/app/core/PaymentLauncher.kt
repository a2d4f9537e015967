package app.core

import app.dispatch.MultiTypeHandler

/**
 * Runs a payment on a page outside the app: a session for the page's address, which the rider's
 * browser shows; its steps run on [handler].
 */
class PaymentLauncher(@JvmField val handler: MultiTypeHandler)
