/*
 * Shows a calendar range's first and last day and the picked day in a padded column, then draws
 * the caller's content under them.
 */
package calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import core.CalendarDay
import lambdas.ComposableLambda

object CalendarComposables {
    /** A calendar's days: the first and last of the range and the one picked, over [content]. */
    @JvmStatic
    @Composable
    fun showCalendarDay(start: CalendarDay, end: CalendarDay, selected: CalendarDay, content: ComposableLambda) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A day whose value is null prints as empty, so a range with neither end shows just "
            // - ".
            SettingsText("${start.value ?: ""} - ${end.value ?: ""}")
            // The picked day's line is left out when its value is null.
            selected.value?.let { SettingsText(it.toString()) }
            // The content runs inside this column, with the current composer and changed flags of
            // 0.
            content(currentComposer, 0)
        }
    }
}
