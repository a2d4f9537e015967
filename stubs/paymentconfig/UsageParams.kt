// Stand-in for what the payment sheet asks of a payment method's future usage: the intent, and whether the rider asked to save the method.
package paymentconfig

import intents.SavedPaymentMethod

class UsageParams(@JvmField val intent: SavedPaymentMethod, @JvmField val saveRequested: Boolean)
