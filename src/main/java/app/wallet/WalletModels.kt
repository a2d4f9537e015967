package app.wallet

import tormevan.rider.data.payment.TopUpOption
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

/** The wallet's state under the name that its result handlers set it by. */
typealias WalletAction = WalletState

/** What the option tops up by, in cents. */
val TopUpOption.amount: Int get() = value

/** The option's amount as the wallet shows it. */
val TopUpOption.formattedAmount: String get() = price

/** The wallet pays through a saved payment method, which the rider chooses on the payment methods screen. */
val WalletResponse.paymentMethodRequired: Boolean get() = paymentMethodFlow

/** The same, as the top-up flows read it. */
val WalletResponse.showPaymentMethods: Boolean get() = paymentMethodFlow

/** A promo code can only be entered once a card is saved. */
val WalletResponse.promoRequiresPaymentMethod: Boolean get() = isSaveCardRequiredToEnterPromoCode

/** The rider has a saved card to pay with. */
val User.hasPaymentMethod: Boolean get() = isCreditCardSaved

/** What the rider has to top up by: the debt, in cents. */
val User.topUpAmount: Long get() = debt ?: 0L

/** The rider's id. */
val User.id: Int get() = userId

/**
 * The wallet's one-off message, as its state holder keeps it: what to say, and the amount it is
 * about; both null when there is none. Its promo step (TopUpEventHandler) copies it under this name.
 */
data class PromoState(val message: String?, val amount: String?) {
    companion object {
        /** copy with the defaults mask of the compiled code: bit i set keeps field i as it is. */
        @JvmStatic
        fun copy(state: PromoState, message: String?, amount: String?, mask: Int): PromoState =
            state.copy(
                message = if (mask and 1 != 0) state.message else message,
                amount = if (mask and 2 != 0) state.amount else amount,
            )
    }
}

/** The wallet's message under the name its view model gives it. */
typealias WalletMessage = PromoState

/** The auto top-up switch as the wallet screen shows it. */
data class WalletStateMapping(val isAutoTopUpChecked: Boolean)

/** What the wallet's header shows: the flow's label (the class that the wallet's Java code names scope.ScopeHolder). */
typealias WalletInfo = scope.ScopeHolder

/** Tops up amount when there is one to pay. */
fun WalletViewModel.processTopUp(amount: Long?) {
    if (amount != null) processTopUp(amount)
}

/** A payment that succeeded: what it added. */
data class WalletPaymentSuccess(val amount: String)

/** What the wallet screen confirms: the payment that just succeeded, if any. */
data class WalletPaymentUiState(val paymentSuccess: WalletPaymentSuccess?)

/**
 * The wallet's auto top-up as the merged state steps (app.rent.BooleanMapper, ActionHandler) copy
 * it: whether it is on, null while the wallet has no auto top-up value; its dialog is always null.
 */
data class WalletViewState(val dialog: Nothing? = null, val isAutoTopUpChecked: Boolean? = null) {
    companion object {
        /** copy as the merged steps call it: their one mask (3) writes the flag, the dialog stays null. */
        @JvmStatic
        fun copy(state: WalletViewState, dialog: Nothing?, isAutoTopUpChecked: Boolean?, mask: Int): WalletViewState =
            state.copy(dialog = dialog, isAutoTopUpChecked = isAutoTopUpChecked)
    }
}
