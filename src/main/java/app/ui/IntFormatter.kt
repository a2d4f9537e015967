package app.ui

import java.text.NumberFormat

/** Whole numbers as the app shows them: in the device's locale, with its digit grouping. */
object IntFormatter {
    @JvmStatic
    fun format(value: Int): String = NumberFormat.getIntegerInstance().format(value)
}
