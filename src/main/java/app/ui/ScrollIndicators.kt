package app.ui

import androidx.compose.runtime.Composable
import ui.widgets.ScrollShadow

/** The lists' scroll indicator, as the merged screen contents call it. */
object ScrollIndicators {
    /** The shadow under the bar above a list, while the list is scrolled down ([scrolled]). */
    @JvmStatic
    @Composable
    fun Indicator(scrolled: Boolean) = ScrollShadow(scrolled)
}
