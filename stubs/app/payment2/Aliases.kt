// Kept name for the Stripe payment sheet's callback as its copied code names it.
package app.payment2

/** A callback without arguments. */
typealias ActionCallback = () -> Any?
