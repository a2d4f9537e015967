package app.vehicle.actions

/** The primary button of a screen or dialog was tapped. */
object PrimaryAction

/** The secondary button of a screen or dialog was tapped. */
object SecondaryAction

/** The rider confirmed. */
object ConfirmAction

/** The rider cancelled. */
object CancelAction

/** The rider asked to try again. */
object RetryAction

/** The rider closed the screen or dialog. */
object CloseAction
