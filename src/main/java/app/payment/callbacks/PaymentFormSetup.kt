package app.payment.callbacks

/** A payment form's setup: whether its save choice is shown ([C]) and which fields it collects ([L]). */
class PaymentFormSetup(@JvmField val C: SaveChoice, @JvmField val L: Collection) {
    /** Whether the save choice is shown ([a]). */
    class SaveChoice(@JvmField val a: Boolean)

    /** How the card's ([b]) and express ([d]) details are collected; 3 means always. */
    class Collection(@JvmField val b: Int, @JvmField val d: Int)
}
