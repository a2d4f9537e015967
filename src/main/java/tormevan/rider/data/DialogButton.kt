package tormevan.rider.data

/** A button of a dialog that the backend sends: its text, and the page it opens (null: it only closes the dialog). */
data class DialogButton(
    @JvmField val text: String,
    @JvmField val link: String? = null,
)
