package state

/** The holder of the card security code field's settings, under the name the payment options' row gives it. */
typealias SettingsStateHolder = StateHolder
