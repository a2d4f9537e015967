package dialog

/** A dialog was dismissed. */
object DismissEvent

/** A dialog's confirm button was tapped. */
object ConfirmEvent
