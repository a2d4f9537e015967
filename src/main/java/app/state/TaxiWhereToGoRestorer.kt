package app.state

import androidx.compose.runtime.MutableState
import androidx.navigation.NavOptions
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import navigation.NavigationCommand
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs
import tormevan.rider.data.app.RiderSettings
import kotlinx.coroutines.CoroutineScope

class TaxiWhereToGoRestorer(
	private val viewModel: NavViewModel,
	private val pendingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// The choose-on-map result stored for the home route is reset to null before the screen is
		// reopened.
		viewModel.navigator.resultsOf("homeRoute").put(null, "TaxiChooseOnMapResult")
		val navigator = viewModel.navigator
		val controller = navigator.navController
		val route = "taxiWhereToGoRoute/{argumentPlaceholder}"

		// Clear the saved back stack of the where-to-go route before opening it again
		controller.clearBackStack(route)

		val settings = viewModel.eventSource.settings().value as RiderSettings?
		val args = TaxiWhereToGoArgs(settings?.taxiWhereToGoParam ?: 0)
		val nav = NavOptions(true, false, -1, false, false)
		val json = Moshi.Builder().build().adapter(TaxiWhereToGoArgs::class.java).toJson(args)
		val route1 = route.replace(
			"{argumentPlaceholder}",
			URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
		)

		navigator.navigate(NavigationCommand(route1, nav, null))
		// Set after navigating; the screen content checks this flag and stops launching the
		// restorer once it is true.
		pendingState.value = true
	}
}
