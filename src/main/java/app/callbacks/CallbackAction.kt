package app.callbacks

/** A semantics click ([kind] 10): runs [onClick] and reports the click handled. */
class CallbackAction(private val kind: Int, private val onClick: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        check(kind == 10) { "No callback $kind" }
        onClick()
        return true
    }
}
