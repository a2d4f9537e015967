package app.garravex.select

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.PrimaryButton
import app.ui.SettingsText
import app.ui.TopBar
import app.ui.locals.LocalLocalization
import fleetselect.SelectFleetViewModel
import strings.localizedString
import tormevan.app.RiderApp

/** The content of selectFleetRoute: the rider's fleets of a kind, the one ridden with marked, and the join-by-code button. */
object SelectFleetComposables {
    @JvmField
    val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel {
            SelectFleetViewModel(
                createSavedStateHandle(),
                component.navigatorProvider.get(),
                component.preferencesProvider.get(),
                component.joinFleetUseCaseProvider.get(),
            )
        }
        val strings = LocalLocalization.current
        val fleets by viewModel.fleets.collectAsState()
        val selectedFleetId by viewModel.selectedFleetId.collectAsState()
        Column(Modifier.fillMaxSize()) {
            TopBar(localizedString(strings, "menu.fleet"), viewModel::onBackClick)
            fleets.orEmpty().forEach { fleet ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.onFleetSelected(fleet) }.padding(horizontal = 24.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SettingsText(fleet.name, modifier = Modifier.weight(1f), fontSize = 16.sp)
                    RadioButton(selected = fleet.id == selectedFleetId, onClick = null)
                }
            }
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                onClick = viewModel::onJoinWithCodeClick,
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                text = localizedString(strings, "fleet.join.with.code"),
            )
        }
    }
}
