// Stand-ins for Stripe's payment selections that the payment sheet's base view model tells apart: a saved payment method (with the method) and a picked document; and an action of a sheet screen.
package payment

import docs.DocumentItem

abstract class CardSelection(@JvmField val item: DocumentItem) : PaymentOption()

abstract class SelectionDocument : PaymentOption()

interface ScreenAction
