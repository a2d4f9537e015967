package app.payment.callbacks

import app.collect.CardSource
import labels.LabeledParcelable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The card's title as the screen shows it. */
data class CardInfo(val name: String)

/** A loaded card: its title and description, the card, its intent's id, the mode it is shown in and how many cards there are. */
data class CardData(
    val info: CardInfo,
    val description: String?,
    val card: Any?,
    val id: String,
    val mode: Int,
    val count: Int,
)

/** A flag kept under a key, so that it outlives the screen. */
class SavedFlag {
    private val values = HashMap<String, Boolean>()

    fun save(value: Boolean, key: String) {
        values[key] = value
    }

    operator fun get(key: String): Boolean = values[key] ?: false
}

/** A sender of the card source's events to whoever collects [flow]. */
class CardSourceEvents {
    private val channel = Channel<CardSource>(Channel.UNLIMITED)

    val flow = channel.receiveAsFlow()

    fun send(event: CardSource) {
        channel.trySend(event)
    }
}

/** The card screen's state: the loaded card, the error shown, and where a picked card leads. */
class CardViewModel(private val mode: Int = 0) {
    val hasLaunched = SavedFlag()

    val stateFlow = MutableStateFlow<CardData?>(null)

    val events = CardSourceEvents()

    /** The message shown, null when there is none. */
    val error = MutableStateFlow<LabeledParcelable?>(null)

    /** The error and the card id that the next screen opens with, once a picked card brings one. */
    val pendingError = MutableStateFlow<Pair<String, String?>?>(null)

    fun cardMode(): Int = mode

    fun cardCount(): Int = if (stateFlow.value == null) 0 else 1

    fun showError(message: LabeledParcelable?) {
        error.value = message
    }

    fun navigateWithError(errorInfo: String, id: String?) {
        pendingError.value = errorInfo to id
    }
}
