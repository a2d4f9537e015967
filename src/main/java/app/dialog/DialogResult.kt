package app.dialog

/** How the rider left a confirmation dialog. */
sealed interface DialogResult

/** The rider confirmed. */
object DialogConfirmed : DialogResult

/** The rider dismissed the dialog without confirming. */
object DialogDismissed : DialogResult

/** Takes a dialog's outcome: [dismissed] is true when the rider dismissed it, false when they confirmed. */
fun interface DialogResultHandler {
    fun handle(dismissed: Boolean)
}
