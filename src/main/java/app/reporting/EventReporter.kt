package app.reporting

/** Reports what happens on the payment sheet. */
fun interface EventReporter {
    fun report(event: Any)
}
