/*
 * Suspending effect that opens the where-to-go route again from the home route. It first puts null
 * under the "TaxiChooseOnMapResult" key of the home route's results. It then tries to restore the
 * route's saved back stack, with flag d held true on every navigator state during the attempt.
 * Finally it navigates to the route with JSON arguments built from the rider settings and sets the
 * shared pending flag to true.
 */
package app.state

import A8.p_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraph
import app.actions.J_2
import app.ui2.i4_2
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
		viewModel.navigator.resultsOf("homeRoute").put(null, "TaxiChooseOnMapResult")
		val navigator = viewModel.navigator
		val controller = navigator.navController
		val route = "taxiWhereToGoRoute/{argumentPlaceholder}"

		// Clear the saved back stack of the where-to-go route before opening it again
		val navigatorStates = controller.x
		// Flag d is raised on every navigator state only for the restore attempt below, and is
		// lowered again after either branch.
		navigatorStates.values.forEach { it.d = true }
		// The key looked up in backStackMap is the hash code of the value derived from the route
		// pattern.
		val id = i4_2.a(route).hashCode()
		val backStackMap = controller.n
		// When that key exists, the controller restores by id alone; otherwise a target
		// destination has to be searched for first.
		val restored = if (backStackMap.containsKey(id)) {
			controller.B(id, null, null)
		} else {
			val graph = controller.c
			val target = if (graph != null) {
				// The graph itself is the target if its i equals the pattern or u returns non-null
				// for it. Otherwise the search starts from the last back stack entry's
				// destination, or from that destination's parent when it is not a graph.
				if (graph.i == route || graph.u(route) != null) {
					graph
				} else {
					val start = controller.g.lastOrNull()?.b ?: controller.c
					val parent = (if (start is NavGraph) start else start!!.b)!!
					if (!route.isBlank()) parent.A(route, true) else null
				}
			} else {
				null
			}
			// A missing target throws, so none of the navigation below runs.
			if (target == null) {
				throw IllegalStateException("Restore State failed: route $route cannot be found from the current destination ${controller.i()}")
			}
			val backStackId = backStackMap[target.h]
			// Every map entry pointing at the target's back stack id is removed, and its saved
			// state is taken out of o, so that state can be used only once.
			backStackMap.values.removeAll { it == backStackId }
			val backStackState = controller.o.remove(backStackId)
			val deepLinkMatch = target.u(route)!!
			val arguments = backStackState?.firstOrNull()?.c
			// The result is false when the match rejects the saved arguments; otherwise it is
			// whatever the controller's d call returns.
			if (!deepLinkMatch.b(arguments)) false else controller.d(controller.n(backStackState), null, null)
		}
		navigatorStates.values.forEach { it.d = false }
		// controller.b() runs only after a successful restore that also passes controller.w.
		if (restored && controller.w(route, true, false)) {
			controller.b()
		}

		val settings = viewModel.eventSource.settings().value as RiderSettings?
		val args = TaxiWhereToGoArgs(settings?.taxiWhereToGoParam ?: 0)
		val nav = J_2(true, false, -1, false, false, -1, -1, -1, -1)
		val json = Ub.B_2(p_2(1)).a(TaxiWhereToGoArgs::class.java).e(args)
		val route1 = route.replace(
			"{argumentPlaceholder}",
			URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
		)

		navigator.navigate(NavigationCommand(route1, nav, null))
		// Setting the shared flag true stops the screen content from launching this effect again.
		pendingState.value = true
	}
}
