// Stands in for Stripe's card brand (what a card number's first digits tell), as the card brand view's callback (address.CallbackDispatcher 19) takes it; Stripe is not served.
package models

/** A card brand, with the name it is shown by. */
data class CardBrandModel(val code: String, val displayName: String)
