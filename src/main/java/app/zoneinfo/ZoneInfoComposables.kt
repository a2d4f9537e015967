package app.zoneinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import json.JsonConfig
import json.RouteSerializer
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** The content of zoneInfoRoute. */
object ZoneInfoComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = { entry ->
        val args = remember(entry) {
            RouteSerializer(JsonConfig(1)).adapter(ZoneInfoArgs::class.java)
                .fromJson(URLDecoder.decode(entry.savedStateHandle.get<String>("argumentPlaceholder")!!, "utf-8"))!!
        }
        ZoneInfoScreen(args)
    }
}

/**
 * A zone: its name, whether it is open now, and its opening hours in its own time zone (a zone
 * without hours is always open).
 */
@Composable
fun ZoneInfoScreen(args: ZoneInfoArgs) {
    val strings = LocalLocalization.current
    val alwaysOpen = rememberMappedString(strings, "zone.info.always.open")
    val openNow = rememberMappedString(strings, "zone.info.open.now")
    val closedNow = rememberMappedString(strings, "zone.info.closed.now")
    ScreenSurface {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SettingsText(args.data ?: args.type, fontWeight = FontWeight.Bold)
            if (args.workHours.isEmpty()) {
                SettingsText(alwaysOpen)
            } else {
                SettingsText(if (ZoneHours.isOpen(args.workHours, args.timezone, Instant.now())) openNow else closedNow)
                args.workHours.filter { it[1] > it[0] }.forEach { hours -> SettingsText(ZoneHours.format(hours[0], hours[1])) }
            }
        }
    }
}

/** Opening hours: ranges [start, end) in seconds of the week, from Monday 00:00 in the zone's time zone. */
object ZoneHours {
    /** Whether [instant] falls in one of the ranges, in [timezone]. */
    fun isOpen(workHours: List<List<Int>>, timezone: String, instant: Instant): Boolean {
        val local = instant.atZone(ZoneId.of(timezone))
        val second = (local.dayOfWeek.value - 1) * 86400 + local.toLocalTime().toSecondOfDay()
        return workHours.any { it[0] <= second && second < it[1] }
    }

    /** A range as its first and last day and time, e.g. "Mon 06:00 – Mon 10:00". */
    fun format(start: Int, end: Int): String = "${at(start)} – ${at(end)}"

    private fun at(secondOfWeek: Int): String {
        val day = DayOfWeek.of(secondOfWeek / 86400 % 7 + 1).getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        val second = secondOfWeek % 86400
        return "%s %02d:%02d".format(day, second / 3600, second % 3600 / 60)
    }
}
