package app.home

import androidx.navigation.NavController
import app.auth.FlowDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the state of the ride the taxi home screen follows; [kind] 1 is the merged flow
 * collector's case 17, which opens on [navController] where the ride is: a requested ride looking
 * for its driver, a ride with its driver its ride screen (each single-top), and otherwise (no ride,
 * one that is over, or no answer) home's route (util.HomeRoutes).
 */
class RouteStateCollector(navController: NavController, @Suppress("UNUSED_PARAMETER") kind: Int) :
    FlowCollector<Any?> by FlowDispatcher(17, navController, app.actions.J_2(true, false, -1, false, false, -1, -1, -1, -1))
