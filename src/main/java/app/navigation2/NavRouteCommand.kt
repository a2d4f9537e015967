package app.navigation2

import androidx.navigation.NavOptions

/**
 * Pops the back stack back to [route]; with [inclusive] the route's own entry goes too, and with
 * [saveState] the popped entries keep their state for a later restore. Then [result] is handed to
 * the entry the pop lands on (or to the entry of the route the result names).
 */
class NavRouteCommand(
  val route: String,
  val inclusive: Boolean = false,
  val result: NavigationResult? = null,
  val saveState: Boolean = false,
) : NavigationEventBase() {

  /**
   * The call that leaves the last arguments to their defaults, as Java callers write it: bit 1 of
   * [mask] stands for [inclusive], bit 2 for [result] and bit 3 for [saveState]; a set bit takes
   * the default and drops the value passed.
   */
  constructor(route: String, inclusive: Boolean, result: NavigationResult?, saveState: Boolean, mask: Int) : this(
    route,
    if (mask and 2 != 0) false else inclusive,
    if (mask and 4 != 0) null else result,
    if (mask and 8 != 0) false else saveState,
  )
}

/** Callers that pass options instead of a pop target mean to navigate forward: a [NavCommand]. */
fun NavRouteCommand(route: String, navOptions: NavOptions?, navigatorExtras: androidx.navigation.Navigator.Extras?): NavCommand =
  NavCommand(route, navOptions, navigatorExtras)
