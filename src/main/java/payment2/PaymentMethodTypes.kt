package payment2

/**
 * The add-payment-method actions (ADD_CARD, ADD_BANCONTACT, ADD_IDEAL, GOOGLE_PAY, OPEN_URL) and
 * their pending form, which an action takes while its payment runs.
 */
object PaymentMethodTypes {
    private const val PENDING = "-in-progress"

    /** The pending form of action, for example "ADD_CARD-in-progress". */
    fun pendingAction(action: String): String = if (action.endsWith(PENDING)) action else action + PENDING

    /** The pending form of action. */
    operator fun invoke(action: String): String = pendingAction(action)

    /** The action that a pending form stands for. */
    fun actionOf(pending: String): String = pending.removeSuffix(PENDING)
}
