package app.support.ui

/** One line of a dialog's list: its [text]. */
class TextItem(@JvmField val text: String)
