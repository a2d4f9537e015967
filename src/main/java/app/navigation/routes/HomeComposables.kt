package app.navigation.routes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import mainroute.MainRouteContent
import tormevan.app.R
import tormevan.app.features.map.MapFragment

/**
 * The home route's content: the map fragment, hosted beneath it while home is shown, and the
 * service switcher on top that picks the service the rider books (taxi, sharing, rental).
 */
object HomeComposables {
    /** The services of the switcher, in its order. */
    val services = listOf("Taxi", "Sharing", "Rental")

    @Composable
    fun Home(navController: NavHostController, entry: NavBackStackEntry) {
        var selected by rememberSaveable(entry.id) { mutableIntStateOf(0) }
        val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
        DisposableEffect(entry) {
            val map = MapFragment()
            fragments.beginTransaction().add(R.id.map_container, map).commitNow()
            onDispose { fragments.beginTransaction().remove(map).commitNow() }
        }
        Box(Modifier.fillMaxSize()) {
            TabRow(selected, Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(top = 16.dp).background(Color.White)) {
                services.forEachIndexed { index, service ->
                    Tab(selected == index, onClick = { selected = index }, text = { Text(service) })
                }
            }
            // Taxi: the taxi home sheet, the way into the taxi screens.
            if (selected == 0) {
                Box(Modifier.align(Alignment.BottomCenter).background(Color.White)) { remember(entry) { MainRouteContent(entry, 0) }.Sheet() }
            }
        }
    }
}
