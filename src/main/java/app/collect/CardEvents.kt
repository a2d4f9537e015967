package app.collect

import app.payment.callbacks.CardData

/** What the card's loader reports: the card with its name, description and intent, a failure, or nothing any more. */
sealed class CardEvent {
    class Loaded(val name: String, val description: String?, val card: Any?, val intent: CardIntent) : CardEvent()

    object Failed : CardEvent()

    object Cleared : CardEvent()
}

/** The intent that a loaded card belongs to. */
class CardIntent(val id: String)

/** What the card's source reports: the card that was picked, a failure, or nothing any more. */
sealed class CardSource {
    class Selected(val value: CardSelectionResult) : CardSource()

    object Failed : CardSource()

    object Cleared : CardSource()
}

/** A picked card and, where it came with one, the error to show on the next screen. */
class CardSelectionResult(val card: CardData?, val errorInfo: String?)
