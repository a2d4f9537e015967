package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import strings.StringResources

/** Formats the rental's dates as the booking card shows them: the day and time, in the zone of the rental. */
object RentDateFormatter {
    private val pattern = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm", Locale.ENGLISH)

    /** [dateTime] of the zone [timezone]; the zone is named where it is not the phone's. */
    fun format(dateTime: LocalDateTime, strings: StringResources, isDark: Boolean, timezone: String): String {
        val text = dateTime.format(pattern)
        return if (timezone == TimeZone.getDefault().id) text else "$text ($timezone)"
    }
}

/** Whether the app is drawn dark. */
object DarkThemeCheck {
    @Composable
    fun isDarkTheme(): Boolean = isSystemInDarkTheme()
}
