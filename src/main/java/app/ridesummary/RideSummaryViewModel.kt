package app.ridesummary

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * The summary of a ride that ended. Its screen and the factory case that makes it are not in the
 * first commit; the route actions (app.rent.RouteNavigator 27 and 28) go back home or to the ride
 * history.
 */
class RideSummaryViewModel(@JvmField val navigator: Navigator) : ViewModel()
