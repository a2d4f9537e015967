package app.model

/** The kind of a saved card as its last four digits give it: a card with them, or one without. */
enum class CardType {
    Known,
    Unknown;

    companion object {
        @JvmStatic
        fun fromLast4(last4: String?): CardType = if (last4.isNullOrEmpty()) Unknown else Known
    }
}
