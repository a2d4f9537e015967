package tormevan.app.ui.screens.selection

/** One choice on the selection screen: its key and the text it shows. */
data class SelectionItem(
    @JvmField val id: String,
    @JvmField val label: String,
)
