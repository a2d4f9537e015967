package app.ui

/** Fills a text of the app's texts with its values, in the order of the text's %1$s, %2$s ... */
object ShareTextFormatter {
    @JvmStatic
    fun format(text: String, vararg values: Any?): String = String.format(text, *values)
}
