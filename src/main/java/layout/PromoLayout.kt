package layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.CalendarMonth
import app.calendar.CalendarMonthView
import app.ui.SettingsText
import theme.ColorTokens
import java.time.LocalDate

/** The rent calendar's month and day, under the names that their restart lambda calls. */
object PromoLayout {
    /** A month of the calendar ([CalendarMonthView]). */
    @JvmStatic
    @Composable
    fun show(
        month: CalendarMonth,
        onDayClick: (Any?, Any?) -> Any?,
        startDate: Pair<String?, *>?,
        endDate: Pair<String?, *>?,
        minDate: Pair<String?, *>?,
        maxDate: Pair<String?, *>?,
        showDayNames: Boolean,
    ) = CalendarMonthView(month, { day, shown -> onDayClick(day, shown) }, startDate, endDate, minDate, maxDate, showDayNames)

    /**
     * One day of the calendar ([day]: its label and its month): filled at the ends of the days from
     * [startDate] to [endDate], tinted between them; while [enabled], a tap does [onClick].
     */
    @JvmStatic
    @Composable
    fun showWithAction(
        day: Pair<String?, *>,
        onClick: () -> Any?,
        startDate: Pair<String?, *>?,
        endDate: Pair<String?, *>?,
        minDate: Pair<String?, *>?,
        maxDate: Pair<String?, *>?,
        enabled: Boolean,
    ) {
        val date = day.toLocalDate()
        val start = startDate.toLocalDate()
        val end = endDate.toLocalDate()
        val isEnd = date != null && (date == start || date == end)
        val inRange = date != null && start != null && end != null && date.isAfter(start) && date.isBefore(end)
        Box(
            Modifier
                .padding(2.dp)
                .aspectRatio(1f)
                .background(if (isEnd) ColorTokens.accent else if (inRange) ColorTokens.accent.copy(alpha = 0.2f) else Color.Transparent, CircleShape)
                .semantics { contentDescription = date?.toString().orEmpty() }
                .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
            contentAlignment = Alignment.Center,
        ) {
            SettingsText(
                day.first.orEmpty(),
                color = if (isEnd) Color.White else if (enabled) ColorTokens.TextPrimary else ColorTokens.TextSecondary,
                fontSize = 14.sp,
            )
        }
    }

    /** The date of a calendar day (its day of the month as text, and its month), or null for none. */
    private fun Pair<String?, *>?.toLocalDate(): LocalDate? {
        val label = this?.first ?: return null
        val month = second as? CalendarMonth ?: return null
        return LocalDate.of(month.year, month.month, label.toInt())
    }
}
