package model

/**
 * The layout of a vehicle's card, as its "card_layout" value. DEFAULT is what a vehicle gets when
 * the key is absent.
 */
enum class CardLayout {
    DEFAULT
}
