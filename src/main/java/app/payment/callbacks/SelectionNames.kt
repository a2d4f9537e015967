package app.payment.callbacks

import tormevan.rider.data.payment.SelectionDialogItem

/** A selection dialog item's text, under the name that the Google Pay choice reads it by. */
val SelectionDialogItem.label: String get() = text
