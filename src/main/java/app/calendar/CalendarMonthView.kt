/*
 * Draws one month grid of the rent calendar from CalendarMonth.dayLabels. The four bounds arrive
 * as pairs of a day label and a month, and are turned into dates. Each non-blank cell is compared
 * with them to choose its fill, its text colour and whether it takes taps. The weekday header uses
 * the same locale week start as the blanks before the 1st.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.SettingsText
import theme.ColorTokens

import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * A month of the rent calendar: its name, then its days a week a row ([showDayNames]: under the
 * names of the week's days). The days from [startDate] to [endDate] are marked, the two ends
 * filled; the days from [minDate] to [maxDate] take taps, which hand the day's label and the
 * month to [onDayClick]. Each day tells its date (ISO, e.g. 2030-03-04) to accessibility services.
 */
@Composable
fun CalendarMonthView(
    month: CalendarMonth,
    onDayClick: (Any?, Any?) -> Unit,
    startDate: Pair<String?, *>?,
    endDate: Pair<String?, *>?,
    minDate: Pair<String?, *>?,
    maxDate: Pair<String?, *>?,
    showDayNames: Boolean,
) {
    // A bound is null when its pair is null or when its second value is not a CalendarMonth. A
    // null start or end marks no range, and a null min or max leaves that side open.
    val start = startDate.toLocalDate()
    val end = endDate.toLocalDate()
    val min = minDate.toLocalDate()
    val max = maxDate.toLocalDate()
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        val title = java.time.Month.of(month.month).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        SettingsText("$title ${month.year}", Modifier.padding(vertical = 8.dp), color = ColorTokens.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (showDayNames) {
            // This is the same locale week start that dayLabels counts its blanks from, so the day
            // names line up with the day columns.
            val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            Row(Modifier.fillMaxWidth()) {
                // DayOfWeek.plus wraps past Sunday. With Monday first this gives Monday to Sunday;
                // with Sunday first it gives Sunday to Saturday.
                for (offset in 0L until 7L) {
                    Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        SettingsText(firstDay.plus(offset).getDisplayName(TextStyle.SHORT, Locale.getDefault()), color = ColorTokens.TextSecondary, fontSize = 12.sp)
                    }
                }
            }
        }
        // The last chunk can be short. For example, 3 blanks plus 31 days make 34 cells: five
        // rows, the last holding six. getOrNull fills the missing cell with an empty label, so
        // every row keeps seven equal cells.
        month.dayLabels.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth()) {
                for (cell in 0 until 7) {
                    val label = week.getOrNull(cell).orEmpty()
                    Box(Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                        // Empty labels are the blanks before the 1st or the padding at the end of
                        // the last row. They get no date, no mark and no tap.
                        if (label.isNotEmpty()) {
                            val date = LocalDate.of(month.year, month.month, label.toInt())
                            // Both bounds are inclusive. With min on the 4th, the 4th takes taps
                            // and the 3rd does not.
                            val enabled = (min == null || !date.isBefore(min)) && (max == null || !date.isAfter(max))
                            val isEnd = date == start || date == end
                            // The range is strictly between the ends, so the ends keep the full
                            // fill. With only a start, just that day is filled. If end falls
                            // before start, no day is in range.
                            val inRange = start != null && end != null && date.isAfter(start) && date.isBefore(end)
                            Box(
                                Modifier
                                    .padding(2.dp)
                                    .fillMaxWidth()
                                    .aspectRatio(1f)
                                    .background(if (isEnd) ColorTokens.accent else if (inRange) ColorTokens.accent.copy(alpha = 0.2f) else Color.Transparent, CircleShape)
                                    .semantics { contentDescription = date.toString() }
                                    .then(if (enabled) Modifier.clickable { onDayClick(label, month) } else Modifier),
                                contentAlignment = Alignment.Center,
                            ) {
                                SettingsText(
                                    label,
                                    color = if (isEnd) Color.White else if (enabled) ColorTokens.TextPrimary else ColorTokens.TextSecondary,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The date of a calendar day (its day of the month as text, and its month), or null for none. */
private fun Pair<String?, *>?.toLocalDate(): LocalDate? {
    // day.toInt() throws when the label is not a number, and LocalDate.of throws when the day is
    // not in the month.
    val day = this?.first ?: return null
    val month = second as? CalendarMonth ?: return null
    return LocalDate.of(month.year, month.month, day.toInt())
}

