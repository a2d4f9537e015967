package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppButton
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import layout.LayoutState
import strings.StringResources
import tormevan.rider.data.vehicle.Station

/** The station screen, as its Java restart lambda (app.nav.ScreenContentFunction, kind 1) calls it. */
object StationScreens {
    /**
     * A station: its title with a back button ([onBack]), its free slots, the [items] at it, each of
     * which a tap hands to [onSelect], in a list scrolled by [state], and a button that runs [onAction].
     */
    @JvmStatic
    fun showStationContent(
        onBack: () -> Any?,
        state: LayoutState,
        strings: StringResources,
        station: Station,
        onAction: () -> Any?,
        items: List<*>,
        onSelect: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            ScreenSurface(Modifier.fillMaxSize()) {
                Column {
                    TopBar(station.title, { onBack() })
                    SettingsText(
                        "${station.availableSlots}/${station.totalSlots} ${strings["station.info.available.slots"]}",
                        Modifier.padding(horizontal = 16.dp),
                    )
                    LazyColumn(Modifier.weight(1f).padding(16.dp), state = state.listState) {
                        items(items) { item -> AppButton(item.toString(), { onSelect(item) }, Modifier.fillMaxWidth()) }
                    }
                    AppButton(strings["continue.button.text"], { onAction() }, Modifier.fillMaxWidth().padding(16.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
