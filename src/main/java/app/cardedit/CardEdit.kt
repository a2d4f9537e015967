package app.cardedit

import app.model.CardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The card being edited: the option it is shown as. */
data class CardStateItem(val option: CardType)

/** The saved card that the screen edits: the card's last four digits. */
class EditedCard(val last4: String?)

/** The edit screen's state: the saved card, when the method is one. */
class CardEditState(val card: EditedCard?)

/** What the rider does on the edit screen. */
sealed class CardEditEvent {
    object Start : CardEditEvent()

    object Stop : CardEditEvent()

    object Edit : CardEditEvent()

    object Select : CardEditEvent()

    object Back : CardEditEvent()

    class Save(val value: CardStateItem) : CardEditEvent()

    object Clear : CardEditEvent()
}

/** What the edit screen tells its host: an option was picked, or the screen goes back (with the option saved, if any). */
sealed class CardAction {
    class Selected(val option: CardType) : CardAction()

    class Back(val option: CardType?) : CardAction()
}

/**
 * The edit-payment-method screen's logic: whether saving is allowed, the card's state, and the
 * calls that remove the method or save its new settings.
 */
class CardEditInteractor(
    val scope: CoroutineScope,
    card: EditedCard?,
    private val remove: suspend () -> Unit,
    private val save: suspend (CardStateItem) -> Unit,
    val callback: (CardAction) -> Unit,
) {
    val saveEnabled = MutableStateFlow(false)

    val stateFlow = MutableStateFlow(CardEditState(card))

    val cardState = MutableStateFlow(CardStateItem(CardType.fromLast4(card?.last4)))

    suspend fun removePaymentMethod() {
        remove()
    }

    suspend fun setPaymentConfig(item: CardStateItem) {
        save(item)
    }
}
