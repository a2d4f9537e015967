package payment2

/** What the payment methods screen hands to navigation: a dialog to open, or the selected method. */
interface PaymentAction

/** [PaymentAction] under the name that the dialog actions use. */
typealias DialogAction = PaymentAction
