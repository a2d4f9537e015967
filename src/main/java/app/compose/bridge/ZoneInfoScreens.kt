package app.compose.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.SettingsText
import app.ui.TopBar
import app.zoneinfo.ZoneInfoScreen
import strings.StringResources
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs

/** A zone's information on the caller's composer, as its Java restart lambda (codeinput.SwitchingFunction2, kinds 6 and 7) calls it. */
object ZoneInfoScreens {
    /** The zone's sheet: [content]'s title with a close ([onClose]), the [items] shown over the zone, and the zone's hours. */
    @JvmStatic
    fun ZoneInfoSheet(
        args: ZoneInfoArgs,
        onClose: () -> Any?,
        content: app.ui.anchored.ScreenContent,
        items: List<*>,
        rideEntry: rideentry.RideEntryViewModel,
        composer: Composer,
        changed: Int,
    ) = show(composer, changed) {
        Column {
            TopBar(content.title, { onClose() })
            items.forEach { SettingsText(it.toString(), Modifier.padding(horizontal = 24.dp)) }
            ZoneInfoScreen(args)
        }
    }

    /** The zone's content: [title] with a close ([onClose]), [subtitle], and the zone's hours; [strings] are the screen's texts. */
    @JvmStatic
    fun ZoneInfoContent(
        strings: StringResources,
        args: ZoneInfoArgs,
        title: String,
        onClose: () -> Any?,
        subtitle: String,
        composer: Composer,
        changed: Int,
    ) = show(composer, changed) {
        Column {
            TopBar(title, { onClose() })
            SettingsText(subtitle, Modifier.padding(horizontal = 24.dp))
            ZoneInfoScreen(args)
        }
    }

    private fun show(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
