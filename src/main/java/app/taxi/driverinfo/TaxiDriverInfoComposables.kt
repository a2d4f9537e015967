/*
 * Shows the driver information screen under a top bar titled with the route's text. The route's
 * argument is decoded into TaxiDriverInfoArgs once per back-stack entry, and the Hilt-provided
 * TaxiInfoViewModel is asked to load the info for the args' id. The load runs again only when that
 * id changes. Each label and value pair the view model publishes is listed below the top bar.
 */
package app.taxi.driverinfo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.navigation2.NavRouteCommand
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ScreenSurface
import app.ui.SettingsText
import app.ui.TopBar
import json.JsonConfig
import json.RouteSerializer
import taxiinfo.TaxiInfoViewModel
import tormevan.app.ui.screens.taxidriverinfo.TaxiDriverInfoArgs
import java.net.URLDecoder

/** The content of taxiDriverInfoRoute: what the rider is told about the ride's driver. */
object TaxiDriverInfoComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val args = remember(entry) {
            // The argument is URL-encoded JSON, and a missing argument or a null parse result
            // throws here, since both are read with !!.
            val encoded = entry.savedStateHandle.get<String>("argumentPlaceholder")!!
            RouteSerializer(JsonConfig(1)).adapter(TaxiDriverInfoArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
        }
        val viewModel = hiltViewModel<TaxiInfoViewModel>()
        LaunchedEffect(args.id) { viewModel.loadDriverInfo(args.id) }
        val items by viewModel.driverInfo.collectAsState()
        ScreenSurface(Modifier.fillMaxSize()) {
            Column {
                // Back sends the navigator a command naming this route, with the flag set to true.
                TopBar(args.text, onBack = { viewModel.navigator.navigate(NavRouteCommand("taxiDriverInfoRoute/{argumentPlaceholder}", true)) })
                // Each item shows its value in medium weight beneath its label.
                for (item in items) {
                    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        SettingsText(item.label)
                        SettingsText(item.value, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}
